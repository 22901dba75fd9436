/*
 * Drives the first-run consent screen and checks where its "allow" button leads. The test opens
 * the screen, checks that the privacy link starts a view intent, then turns the consent switch off
 * and allows, expecting both preferences saved and the language screen started. After onboarding
 * is marked as shown, a new screen's "allow" leads to the main screen instead.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.rename.AppUtilsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
    /**
     * The Robolectric application the screen runs in, so preferences it writes and activities it
     * starts can be read back here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allowSavesTheConsentAndGoesOn() {
        FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();
        // The switch starts checked, so the single click below turns it off and the saved consent
        // is expected to be false.
        assertTrue(page.binding.switchBtn.isChecked());
        page.binding.pp.performClick();
        // getNextStartedActivity removes the intent it returns, so the later checks see only
        // intents started after this one.
        assertEquals(Intent.ACTION_VIEW, shadowOf(this.app).getNextStartedActivity().getAction());

        // First run: the switch turned off is saved, and the language choice follows.
        page.binding.switchBtn.performClick();
        page.binding.allow.performClick();
        assertEquals(false, AppUtilsKt.getPreference(this.app, "consentForm"));
        assertEquals(true, AppUtilsKt.getPreference(this.app, "isReadPrivacy"));
        assertEquals(LanguageActivity.class.getName(), shadowOf(this.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // Once onboarding is done, the main screen follows.
        AppUtilsKt.savePreference(this.app, "bool", "isShowOnBoarding", true);
        // A new instance is built because the first one is finishing after its "allow".
        page = Robolectric.buildActivity(FirstPage.class).setup().get();
        page.binding.allow.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(this.app).getNextStartedActivity().getComponent().getClassName());
    }
}
