package permissions;

import android.Manifest;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The permissions a permission request asks for by their own steps (BackgroundLocationStep,
 * BackgroundBodySensorsStep, InstallPackagesStep, AllFilesAccessStep, PermissionStepByKind)
 * instead of with the normal runtime permissions.
 */
public final class SpecialPermissions {
    public static final Set<String> a;

    static {
        Set<String> special = new LinkedHashSet<>();
        special.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        special.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        special.add(Manifest.permission.WRITE_SETTINGS);
        special.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        special.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        special.add(Manifest.permission.POST_NOTIFICATIONS);
        special.add(Manifest.permission.BODY_SENSORS_BACKGROUND);
        a = Collections.unmodifiableSet(special);
    }

    private SpecialPermissions() {
    }
}
