/*
 * Stores an appMode preference, runs the Robolectric application's onCreate again and reads
 * AppCompatDelegate's default night mode to see which theme startup chose. The notification
 * channels are checked on the application Robolectric has already started. tearDown restores the
 * static night mode so later tests start from follow-system.
 */
package com.evtavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import androidx.appcompat.app.AppCompatDelegate;
import app.rename.AppUtilsKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllDocApplicationTest {
    private final AllDocApplication app = (AllDocApplication) RuntimeEnvironment.getApplication();

    /** The night mode after the app starts with this stored mode. */
    private int startWith(String mode) {
        // Saved before onCreate, because startup is the point where the stored mode is read.
        AppUtilsKt.savePreference(this.app, "string", "appMode", mode);
        this.app.onCreate();
        return AppCompatDelegate.getDefaultNightMode();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startAppliesTheStoredThemeAndCreatesTheChannels() {
        NotificationManager manager = (NotificationManager) this.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // "pdf_maker2", the channel the background service's notification uses, is created at
        // minimum importance.
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("pdf_maker2").getImportance());
        assertNotNull(manager.getNotificationChannel("pdf_maker"));

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startWith("dark"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, startWith("light"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, startWith("system"));
        // Any other value keeps the mode already in force.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startWith("red"));
    }
}
