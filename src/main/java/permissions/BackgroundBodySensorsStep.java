package permissions;

import android.Manifest;

import java.util.Collections;

/**
 * The step that asks for body sensors in the background, after the body sensors of the normal step.
 */
public final class BackgroundBodySensorsStep extends PermissionStep {
    public BackgroundBodySensorsStep(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void b() {
        if (this.c.h.contains(Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            requestRuntime(Collections.singletonList(Manifest.permission.BODY_SENSORS_BACKGROUND));
        } else {
            d();
        }
    }
}
