package com.evtavo.mine.activity;

import static com.evtavo.mine.database.Rows.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import ads.appopen.BillingManager;
import app.rename.AppState;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.office.DeviceMediaStore;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen as a user meets it after the start flow, over documents on the device's storage:
 * the tests of MainActivity, its tabs and the screens it opens start from here.
 */
public final class MainScreen {

    public static final String ALL_FILES = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /** The controller of the main screen started last, to pause and resume it. */
    public static ActivityController<MainActivity> controller;

    /** A document at the given path under external storage (its content is its path). */
    public static File put(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
        return file;
    }

    /**
     * All-files access granted or refused, the billing manager made as Splash makes it (unpaid),
     * then MainActivity started and its Home scan awaited. Clears what an earlier test left in
     * the app's statics.
     */
    public static MainActivity start(boolean granted, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        DeviceMediaStore.install();
        if (granted) shadowOf(app).grantPermissions(ALL_FILES);
        else shadowOf(app).denyPermissions(ALL_FILES);
        if (DataBase.instance != null) DataBase.instance.close();
        DataBase.instance = null;
        AppState.isPdfToImage = false;
        AppState.ratingShown = false;
        BillingManager.instance = new BillingManager();
        BillingManager.instance.init(app);
        controller = Robolectric.buildActivity(MainActivity.class,
                intent != null ? intent : new Intent(app, MainActivity.class)).setup();
        MainActivity activity = controller.get();
        if (granted) await(() -> home(activity).binding.pb.getVisibility() == View.GONE);
        else settle();
        return activity;
    }

    /** The Home tab's fragment while it is shown. */
    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper while background work (the scan, the database) finishes. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
