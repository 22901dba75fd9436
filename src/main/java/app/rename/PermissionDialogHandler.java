package app.rename;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen a permission request explains itself on (PermissionX's explain-reason and
 * forward-to-settings hooks). The request steps ask through the system dialogs and settings
 * screens themselves, so it only keeps the activity.
 */
public final class PermissionDialogHandler {
    public final FragmentActivity activity;

    public PermissionDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }
}
