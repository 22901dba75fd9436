// Back-button click handlers of several screens, by kind: 4 leaves the language screen for
// onboarding, 5 and 6 close the screen, 7 goes back (clearing the selected thumbnail page).
package app.handlers;

import android.app.Activity;
import android.view.View;

import com.evtavo.mine.activity.LanguageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((LanguageActivity) this.activity).openOnboarding();
                return;
            case 7:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.finish();
        }
    }
}
