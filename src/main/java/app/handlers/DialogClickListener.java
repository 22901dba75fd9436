/*
 * Handles a button click in a dialog, with the integer given to the constructor choosing the
 * behaviour. Modes 0, 2 and 6 first run the action stored in AppState.pendingAction, when one is
 * set, and then dismiss the dialog. Every other mode, including values outside 0 to 8, only
 * dismisses it. The shared pending action is read at click time, so the one stored there last is
 * what runs, and nothing here clears it afterwards.
 */
package app.handlers;

import android.content.DialogInterface;

import app.rename.AppState;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.mine.ui.fragments.RecentFragment;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction, so one instance always reacts to
     * clicks the same way.
     */
    public final int mode;

    public DialogClickListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                int i2 = FileList.requestCode;
                // Read when the click happens rather than when the listener is built, so a later
                // change to the pending action is picked up. A null action is skipped and the
                // dialog still closes.
                Function0<?> action = AppState.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                // Dismissal comes after the action, so the action runs while the dialog is still
                // showing.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int i2 = FileList.requestCode;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int i2 = Setting.requestCode;
                Function0<?> action = AppState.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int i2 = Setting.requestCode;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                dialogInterface.dismiss();
                return;
            }
            case 6: {
                Function0<?> action = AppState.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                dialogInterface.dismiss();
                return;
            }
            case 8:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
