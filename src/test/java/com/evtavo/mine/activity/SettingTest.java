/*
 * Tests the settings screen. Each row's click starts its own target. The switches save "on" or
 * "off" strings through AppUtilsKt, and a new screen reads them back. Clear-recent asks first and
 * then clears the recent flag in the database. The theme and language dialogs save the choice,
 * finish the screen and start MainActivity, and screens opened later show the applied night mode
 * and locale. Before each test EarlierScreens.forget runs and the database instance is dropped.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import app.rename.AppUtilsKt;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.EarlierScreens;
import com.evtavo.office.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        EarlierScreens.forget();
        this.app = RuntimeEnvironment.getApplication();
        DataBase.instance = null;
    }

    private Setting open() {
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    private Intent next() {
        // getNextStartedActivity takes the next activity from the queue of started ones, so the
        // reads must follow the order of the clicks.
        return shadowOf(this.app).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirTargetsAndBackReturnsTheMarquee() {
        Setting setting = open();
        setting.binding.privacy.performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        setting.binding.shareApp.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        setting.binding.manageSubscription.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", next().getDataString());
        setting.binding.actionBar.crown.performClick();
        assertEquals(Subscription.class.getName(), next().getComponent().getClassName());

        // With marquee turned on, back returns RESULT_OK with a true "marquee" extra before the
        // screen finishes.
        setting.binding.marqueBtn.performClick();
        setting.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(shadowOf(setting).getResultIntent().getBooleanExtra("marquee", false));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void switchesAreSavedAsOnOffAndReadBack() {
        Setting setting = open();
        // The defaults: volume keys off, screen kept on, no scrolling title.
        assertFalse(setting.binding.volume.isChecked());
        assertTrue(setting.binding.screenOn.isChecked());
        assertFalse(setting.binding.marqueBtn.isChecked());
        // One click on each switch flips it from its default.
        setting.binding.volume.performClick();
        setting.binding.screenOn.performClick();
        setting.binding.marqueBtn.performClick();
        assertEquals("on", AppUtilsKt.getPreference(this.app, "volumeScroll"));
        assertEquals("off", AppUtilsKt.getPreference(this.app, "screenOn"));
        assertEquals("on", AppUtilsKt.getPreference(this.app, "marquee"));

        // A new screen reads the saved strings back into its switches.
        Setting again = open();
        assertTrue(again.binding.volume.isChecked());
        assertFalse(again.binding.screenOn.isChecked());
        assertTrue(again.binding.marqueBtn.isChecked());
    }

    @Test
    public void clearRecentAsksThenClearsTheRecentFiles() throws InterruptedException {
        DataBase.getInstance(this.app).getFileDao().insertFile(new EFilesList("/s/a.pdf", "a", "1 kB", "01/01/2024", "pdf", false, true, 0));
        Setting setting = open();
        setting.binding.clearRecent.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the row's recent flag at 1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DataBase.getInstance(this.app).getFileDao().getRecentFlag("/s/a.pdf"));

        setting.binding.clearRecent.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(this.app.getString(R.string.recent_are_cleared_toast), ShadowToast.getTextOfLatestToast());
        // The clear runs in the background after the toast, so the flag is polled every 20 ms for
        // up to 100 tries, about two seconds, before the final check.
        for (int i = 0; i < 100 && DataBase.getInstance(this.app).getFileDao().getRecentFlag("/s/a.pdf") != 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, DataBase.getInstance(this.app).getFileDao().getRecentFlag("/s/a.pdf"));
    }

    @Test
    public void themeDialogSavesAppliesAndRestarts() {
        Setting setting = open();
        assertEquals(this.app.getString(R.string.system_default), setting.binding.themeNameTv.getText().toString());
        setting.binding.box2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no stored mode the dialog checks the system button, which matches the label.
        assertTrue(((RadioButton) dialog.findViewById(R.id.systemMode)).isChecked());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        // A stored mode of none of the three checks no button; an id of none of them saves
        // nothing, and the screens still restart.
        AppUtilsKt.savePreference(this.app, "string", "appMode", "red");
        setting = open();
        setting.binding.box2.performClick();
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radio)).check(View.NO_ID);
        assertEquals("red", AppUtilsKt.getPreference(this.app, "appMode"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        setting = open();
        setting.binding.box2.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Picking dark saves "dark", sets night mode to yes, closes the dialog, finishes the
        // screen and starts MainActivity.
        dialog.findViewById(R.id.darkMode).performClick();
        assertEquals("dark", AppUtilsKt.getPreference(this.app, "appMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isShowing());
        assertTrue(setting.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The screens opened after it are dark, and name the mode.
        Setting again = open();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(this.app.getString(R.string.dark_mode), again.binding.themeNameTv.getText().toString());
        // The default night mode is a static of AppCompatDelegate, so it is put back to
        // follow-system; otherwise later tests would open dark screens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void languageDialogSavesAppliesAndRestarts() {
        Setting setting = open();
        setting.binding.languageBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.langRecycler);
        // The dialog's list has no laid-out window here, so it is measured and laid out by hand in
        // a 1000 by 4000 box; this creates the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The fifth row is French.
        list.getChildAt(4).performClick();
        assertEquals("fr", AppUtilsKt.getPreference(this.app, "currentLanguage"));
        assertFalse(dialog.isShowing());
        assertTrue(setting.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        Setting again = open();
        // A screen opened afterwards carries the French locale and shows the language name from
        // getLanguageName.
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppUtilsKt.getLanguageName("fr"), again.binding.langNameTv.getText().toString());
    }
}
