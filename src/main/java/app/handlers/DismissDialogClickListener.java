/*
 * Click listener that dismisses the Dialog stored in a shared DialogRef.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import util.DialogRef;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Only picks the switch branch in onClick. Both branches do the same work.
     */
    public final int variant;
    public final DialogRef dialogRef;

    public DismissDialogClickListener(int i, DialogRef dialogRef) {
        this.variant = i;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DialogRef dialogRef = this.dialogRef;
        // Every variant null-checks dialogRef with the same message and then dismisses its Dialog.
        // A value that is not a Dialog fails the cast at run time.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                ((Dialog) dialogRef.value).dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                ((Dialog) dialogRef.value).dismiss();
                return;
        }
    }
}
