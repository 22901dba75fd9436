/*
 * Handles the file browser's buttons: mode 0 goes back, and any other mode opens the system
 * document picker through the activity's filePickerLauncher.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evtavo.mine.activity.BrowseFiles;
import com.evtavo.office.R;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseFilesClickListener implements View.OnClickListener {
    public final int mode;
    public final BrowseFiles browser;

    public BrowseFilesClickListener(BrowseFiles browseFiles, int i) {
        this.mode = i;
        this.browser = browseFiles;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BrowseFiles browseFiles = this.browser;
        switch (i) {
            case 0:
                int i2 = BrowseFiles.initialValue;
                Intrinsics.checkNotNullParameter(browseFiles, "this$0");
                browseFiles.onBackPressed();
                break;
            default:
                int i3 = BrowseFiles.initialValue;
                Intrinsics.checkNotNullParameter(browseFiles, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("application/*");
                intent.addCategory("android.intent.category.OPENABLE");
                Intent intentCreateChooser = Intent.createChooser(intent, browseFiles.getResources().getString(R.string.select_document));
                browseFiles.filePickerLauncher.launch(intentCreateChooser);
                break;
        }
    }
}
