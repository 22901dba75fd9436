/*
 * Robolectric tests check that StartActivity depends on two preferences. When `isReadPrivacy` is
 * unset, the privacy link is visible, and the start button stores the flag and moves on to
 * LanguageActivity, finishing StartActivity. When both `isReadPrivacy` and `isShowOnBoarding` are
 * set, the intro text and the link are hidden and the start button goes to MainActivity.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.rename.AppUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startAcceptsPrivacyAndLeadsToLanguageChoiceOnFirstRun() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, start.getBinding().txtPrivacyPolicy.getVisibility());
        start.getBinding().txtPrivacyPolicy.performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The link is checked only for an https scheme, not for a particular address.
        assertTrue(privacy.getDataString().startsWith("https://"));

        start.getBinding().startBtn.performClick();
        // Pressing start is what records that the privacy text was read.
        assertEquals(Boolean.TRUE, AppUtilsKt.getPreference(app, "isReadPrivacy"));
        assertEquals(LanguageActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterStartHidesPrivacyAndGoesToMainOnceOnboardingIsDone() {
        // Setting both flags models a user who has finished privacy and onboarding.
        AppUtilsKt.savePreference(app, "bool", "isReadPrivacy", true);
        AppUtilsKt.savePreference(app, "bool", "isShowOnBoarding", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.GONE, start.getBinding().txt1.getVisibility());
        assertEquals(View.GONE, start.getBinding().txtPrivacyPolicy.getVisibility());
        start.getBinding().startBtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
