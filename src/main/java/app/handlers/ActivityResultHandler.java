/*
 * Handles results of activity launches started from MainActivity, and the kind picks the branch.
 * Kind 0 takes a picked document URI and keeps persistable read and write access to it. It then
 * hands the URI to FileActionsViewModel.queryFileInfo together with a CopyUriToFileTask that
 * carries a MainActivityDispatcher, and any exception on that path shows an error toast. Any other
 * kind only logs the result and, on RESULT_OK, the "marquee" boolean extra.
 */
package app.handlers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.files3.CopyUriToFileTask;
import app.files3.FileActionsViewModel;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.office.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    /**
     * Picks the branch in onActivityResult: 0 for the document result, any other value for the
     * logging branch.
     */
    public final int kind;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        Uri uri = null;
        Object obj2;
        Boolean valueOf;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                int i2 = activityResult.getResultCode();
                // Goes on only when the result code is -1 (RESULT_OK). A cancelled result (0) or
                // any other code returns at once.
                if (i2 != -1 || i2 == 0) {
                    return;
                }
                Intent intent = activityResult.getData();
                if (intent != null) {
                    uri = intent.getData();
                    obj2 = uri;
                } else {
                    obj2 = null;
                }
                // uri and obj2 hold the same value, so this check also guards the uri used below.
                // A missing intent or missing data ends the call with nothing done.
                if (obj2 != null) {
                    MainActivity mainActivity = this.activity;
                    FileActionsViewModel fileActionsViewModel = (FileActionsViewModel) mainActivity.lazyDelegate.getValue();
                    MainActivityDispatcher handler = new MainActivityDispatcher(mainActivity, 1);
                    fileActionsViewModel.getClass();
                    try {
                        ContentResolver contentResolver = mainActivity.getContentResolver();
                        // Flag 3 is read (1) plus write (2). If the provider gives no persistable
                        // grant the call throws, and the catch below shows the toast instead of
                        // starting the copy.
                        contentResolver.takePersistableUriPermission(uri, 3);
                        FileActionsViewModel.queryFileInfo(uri, contentResolver, new CopyUriToFileTask(fileActionsViewModel, mainActivity, uri, contentResolver, handler));
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.error_getting_file), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                Log.d("resultLauncher", ": " + activityResult2);
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = activityResult2.getData();
                    if (intent2 != null) {
                        // A missing result intent leaves valueOf null rather than false, and the
                        // log then prints null.
                        valueOf = Boolean.valueOf(intent2.getBooleanExtra("marquee", false));
                    } else {
                        valueOf = null;
                    }
                    Log.d("resultLauncher", "isMarqueeChanged: " + valueOf);
                    Intrinsics.areEqual(valueOf, Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
