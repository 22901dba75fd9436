package permissions;

import android.Manifest;

import java.util.Collections;

/**
 * The step that asks for background location, after the foreground location of the normal step.
 */
public final class BackgroundLocationStep extends PermissionStep {
    public BackgroundLocationStep(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void b() {
        if (this.c.h.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            requestRuntime(Collections.singletonList(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        } else {
            d();
        }
    }
}
