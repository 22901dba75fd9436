// Back-button click handlers of several screens, which R8 merged under one name: 4 leaves the
// language screen for onboarding, 5 and 6 close the screen, 7 goes back (clearing the selected
// thumbnail page).
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import com.evtavo.mine.activity.LanguageActivity;

public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public m_2(int kind, Activity activity) {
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
