/*
 * Dismisses a bottom sheet dialog on click; both branches of the action switch do the same thing,
 * so the action value changes nothing.
 */
package app.files3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int action;

    public DismissClickListener(BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        BottomSheetDialog dialog = this.dialog;
        // Each branch throws NullPointerException for a null dialog before dismiss is reached.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
        }
    }
}
