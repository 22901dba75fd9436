/*
 * Click handler for the action bar of the FolderFile screen, and the kind picks the action. Kind 0
 * acts as a back press, and kind 1 switches the bar into search mode and opens the keyboard. Kind
 * 2 switches back to the normal bar, and any other kind clears the search text. Every branch
 * except the back press reads binding and throws if it is unset.
 */
package app.handlers;

import android.view.View;

import com.evtavo.mine.activity.FolderFile;
import com.evtavo.office.databinding.ActivityFolderFileBinding;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FolderFileClickListener implements View.OnClickListener {
    public final FolderFile activity;
    /**
     * 0 goes back, 1 opens search, 2 closes search, and any other value clears the search field.
     */
    public final int kind;

    public FolderFileClickListener(FolderFile folderFile, int i) {
        this.kind = i;
        this.activity = folderFile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityFolderFileBinding activityFolderFileBinding = this.activity.binding;
                if (activityFolderFileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Entering search hides the normal bar and shows the search bar. The cross starts
                // hidden, and no branch of this class shows it again.
                activityFolderFileBinding.actionBar.normal.setVisibility(View.GONE);
                ActivityFolderFileBinding activityFolderFileBinding2 = this.activity.binding;
                if (activityFolderFileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityFolderFileBinding2.actionBar.searchBar.setVisibility(View.VISIBLE);
                ActivityFolderFileBinding activityFolderFileBinding3 = this.activity.binding;
                if (activityFolderFileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityFolderFileBinding3.actionBar.cross.setVisibility(View.GONE);
                ActivityFolderFileBinding activityFolderFileBinding4 = this.activity.binding;
                if (activityFolderFileBinding4 != null) {
                    // Focus moves to the search field before showKeyboard, so typed input lands
                    // there.
                    activityFolderFileBinding4.actionBar.search.requestFocus();
                    AppUtilsKt.showKeyboard(this.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityFolderFileBinding activityFolderFileBinding5 = this.activity.binding;
                if (activityFolderFileBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Closing search restores the normal bar and hides the search bar, but leaves the
                // typed text as it was. The default branch is the one that clears it.
                activityFolderFileBinding5.actionBar.normal.setVisibility(View.VISIBLE);
                ActivityFolderFileBinding activityFolderFileBinding6 = this.activity.binding;
                if (activityFolderFileBinding6 != null) {
                    activityFolderFileBinding6.actionBar.searchBar.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityFolderFileBinding activityFolderFileBinding7 = this.activity.binding;
                if (activityFolderFileBinding7 != null) {
                    // Only the text is cleared; both bars keep their current visibility.
                    activityFolderFileBinding7.actionBar.search.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
