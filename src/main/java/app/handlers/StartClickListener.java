/*
 * Click handler for the start screen's two buttons, chosen by mode. Mode 0 opens the privacy
 * policy page in whatever app handles a VIEW intent for it. Any other mode records that the
 * privacy text was read and opens LanguageActivity when the isShowOnBoarding preference is exactly
 * false, or MainActivity otherwise. It then finishes the start screen.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.LanguageActivity;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {
    public final int mode;
    public final StartActivity activity;

    public StartClickListener(StartActivity startActivity, int i) {
        this.mode = i;
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        StartActivity startActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Does nothing when no installed app handles the VIEW intent.
                try {
                    startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy")));
                } catch (ActivityNotFoundException e) {
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Written before this screen finishes, so later launches can read that the privacy
                // text was accepted.
                AppUtilsKt.savePreference(startActivity, "bool", "isReadPrivacy", Boolean.TRUE);
                // Only a stored Boolean false leads to the language screen; a missing preference,
                // true, or any non-Boolean value goes to MainActivity.
                if (Intrinsics.areEqual(AppUtilsKt.getPreference(startActivity, "isShowOnBoarding"), Boolean.FALSE)) {
                    startActivity.startActivity(new Intent(startActivity, (Class<?>) LanguageActivity.class));
                } else {
                    startActivity.startActivity(new Intent(startActivity, (Class<?>) MainActivity.class));
                }
                // Finished after the next activity is started, so the start screen is removed from
                // the back stack.
                startActivity.finish();
                break;
        }
    }
}
