package permissions;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * One step of a permission request. b() asks for the step's permissions; d() then hands on to the
 * next step, and after the last one the builder reports the result.
 */
public abstract class PermissionStep {
    private static final AtomicInteger KEYS = new AtomicInteger();

    /** The next step of the chain, null for the last. */
    public PermissionStep a;
    public final PermissionBuilder c;

    protected PermissionStep(PermissionBuilder builder) {
        this.c = builder;
    }

    /** Asks for this step's permissions, then calls d(). */
    public abstract void b();

    public final void d() {
        if (this.a != null) {
            this.a.b();
        } else {
            this.c.f();
        }
    }

    /**
     * Asks the user for runtime permissions through the activity's result registry, records each
     * answer in the builder (a denial without a rationale to show counts as permanent) and goes on.
     */
    protected final void requestRuntime(List<String> permissions) {
        FragmentActivity activity = this.c.a();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                this.c.j.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            d();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "permission_request_" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    for (String permission : missing) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            this.c.j.add(permission);
                            this.c.k.remove(permission);
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            this.c.k.add(permission);
                        } else {
                            this.c.l.add(permission);
                        }
                    }
                    d();
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /**
     * Sends the user to the settings screen that grants a special access, and records on return
     * whether it was granted. An access already granted is recorded at once.
     */
    protected final void requestSetting(String permission, Intent settings, BooleanSupplier granted) {
        if (granted.getAsBoolean()) {
            this.c.j.add(permission);
            d();
            return;
        }
        FragmentActivity activity = this.c.a();
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "permission_request_" + KEYS.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    if (granted.getAsBoolean()) {
                        this.c.j.add(permission);
                    } else {
                        this.c.k.add(permission);
                    }
                    d();
                });
        launcher[0].launch(settings);
    }
}
