/*
 * Robolectric tests of the Settings tab. Its rows start intents or dialogs; its three switches and
 * its theme and language dialogs store preferences that AppUtilsKt reads back. A theme or language
 * change finishes the main screen and starts a new one. Two tests build MainActivity themselves
 * through openTab, after setUp resets static state, and the third goes through MainScreen.start. A
 * tab reads the stored choices when it is built, so the checks that they are read back open the
 * tab anew.
 */
package com.evtavo.mine.ui.fragments;

import static com.evtavo.mine.activity.MainScreen.settle;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.RatingDialog;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.EarlierScreens;
import com.evtavo.office.R;
import com.evtavo.office.databinding.FragmentSettingsBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * The test application, used for preferences, the database and the queue of started
     * activities.
     */
    private Application app;
    /**
     * The screen the last openTab built; the theme test checks that it finishes.
     */
    private MainActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Needed because the theme test changes night mode, which would otherwise recreate screens
        // of earlier tests too.
        EarlierScreens.forget();
        this.app = RuntimeEnvironment.getApplication();
        // Drops the database instance an earlier test left, so getInstance builds a new one for
        // this test.
        DataBase.instance = null;
        // The storage volume Robolectric lacks, which the main screen's permission check reads.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
    }

    /** The main screen with its Settings tab selected, as a user taps it. */
    private SettingsFragment openTab() {
        // Built directly with Robolectric; each call makes a new screen and so a new tab.
        this.main = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.main.binding.main.bottomNavigationView.setSelectedItemId(R.id.settings);
        // Idling the main looper lets the switch to Settings finish before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) this.main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Drops the intents started while the screen came up, so next() sees only those the test's
        // clicks start.
        shadowOf(this.app).clearNextStartedActivities();
        return fragment;
    }

    private Intent next() {
        return shadowOf(this.app).getNextStartedActivity();
    }

    @Test
    public void rowsActAndSwitchesAreSaved() throws InterruptedException {
        // One stored row whose recent flag the clear recent row should bring to 0.
        DataBase.getInstance(this.app).getFileDao().insertFile(new EFilesList("/s/b.docx", "b", "1 kB", "01/01/2024", "docx", false, true, 0));
        SettingsFragment tab = openTab();
        // Each row is checked by the kind of intent it starts: a view, a chooser for sharing, and
        // the store's subscriptions page.
        tab.getBinding().privacy.performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        tab.getBinding().shareApp.performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        tab.getBinding().manageSubscription.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", next().getDataString());
        tab.getBinding().rateUs.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // One click flips each switch from the new-user defaults (volume off, screen on, marquee
        // off), so the stored values become on, off and on.
        tab.getBinding().volume.performClick();
        tab.getBinding().screenOn.performClick();
        tab.getBinding().marqueBtn.performClick();
        assertEquals("on", AppUtilsKt.getPreference(this.app, "volumeScroll"));
        assertEquals("off", AppUtilsKt.getPreference(this.app, "screenOn"));
        assertEquals("on", AppUtilsKt.getPreference(this.app, "marquee"));

        tab.getBinding().clearRecent.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast is read only after the main looper has run the confirm's work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(this.app.getString(R.string.recent_are_cleared_toast), ShadowToast.getTextOfLatestToast());
        // The reset ends off the main thread, so the flag is polled every 20 ms, up to 100 times
        // (two seconds), before the final check.
        for (int i = 0; i < 100 && DataBase.getInstance(this.app).getFileDao().getRecentFlag("/s/b.docx") != 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, DataBase.getInstance(this.app).getFileDao().getRecentFlag("/s/b.docx"));

        // A new tab reads the switches back.
        SettingsFragment again = openTab();
        assertTrue(again.getBinding().volume.isChecked());
        assertFalse(again.getBinding().screenOn.isChecked());
        assertTrue(again.getBinding().marqueBtn.isChecked());
    }

    @Test
    public void themeAndLanguageDialogsSaveApplyAndRestart() {
        SettingsFragment tab = openTab();
        // box2 opens the theme dialog. Light stores "light", sets AppCompat's night mode to NO,
        // finishes the screen and starts a new MainActivity.
        tab.getBinding().box2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lightMode).performClick();
        assertEquals("light", AppUtilsKt.getPreference(this.app, "appMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(this.main.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The default night mode is static and outlives this test, so it is set back to follow the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // A new tab, since the first screen has finished.
        tab = openTab();
        tab.getBinding().languageBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.langRecycler);
        // Measuring with zero (unspecified) specs and a 1000 by 4000 layout make the dialog's list
        // create its rows, so getChildAt can reach the sixth.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The sixth row is Spanish.
        list.getChildAt(5).performClick();
        assertEquals("es", AppUtilsKt.getPreference(this.app, "currentLanguage"));
        assertFalse(dialog.isShowing());
        assertTrue(this.main.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The next screen built carries the stored language in its resources' locale.
        assertEquals("es", openTab().requireContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Selects Settings on a screen from MainScreen.start and returns the tab's binding field.
     */
    private static FragmentSettingsBinding settingsTab(MainActivity main) {
        main.binding.main.bottomNavigationView.setSelectedItemId(R.id.settings);
        settle();
        return ((SettingsFragment) main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    @Test
    public void theTabShowsItsRowsWithTheStoredChoices() {
        MainActivity main = start(true, null);
        FragmentSettingsBinding b = settingsTab(main);
        // a new user's choices: volume paging off, screen kept on, no marquee, the system theme, English
        assertFalse(b.volume.isChecked());
        assertTrue(b.screenOn.isChecked());
        assertFalse(b.marqueBtn.isChecked());
        // The theme and language names show the defaults too.
        assertEquals(main.getString(R.string.system_default), b.themeNameTv.getText().toString());
        assertEquals("English", b.langNameTv.getText().toString());
        // Each row must be on screen and have a click listener.
        for (View row : new View[]{b.privacy, b.shareApp, b.rateUs, b.clearRecent, b.languageBtn, b.manageSubscription}) {
            assertTrue(row.isShown() && row.hasOnClickListeners());
        }

        // once rated, the rate row is gone
        AppUtilsKt.savePreference(main, "string", "rating", "done");
        // Leaving Settings and picking it again builds the tab anew, so it reads the saved rating,
        // which hides the rate row.
        main.binding.main.bottomNavigationView.setSelectedItemId(R.id.home);
        settle();
        b = settingsTab(main);
        assertEquals(View.GONE, b.rateUs.getVisibility());
    }
}
