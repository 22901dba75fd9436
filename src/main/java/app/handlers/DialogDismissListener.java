/*
 * Click listener that closes the dialog it was built with; every action value, including ones
 * outside 0 to 2, runs the same null check and dismiss.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.evtavo.mine.activity.GalleryPickerDetailsActivity;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // The dialog is only checked at click time, so a null passed to the constructor fails when
        // the view is tapped, not when the listener is made.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
