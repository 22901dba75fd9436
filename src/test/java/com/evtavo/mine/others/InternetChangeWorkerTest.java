package com.evtavo.mine.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.rename.AppState;
import config.RemoteConfig;
import model.FeatureLimit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternetChangeWorkerTest {

    /** Runs the worker through WorkManager and gives its end state. */
    public static WorkInfo.State run(Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        WorkManager manager = WorkManager.getInstance(app);
        manager.enqueue(request).getResult().get();
        return manager.getWorkInfoById(request.getId()).get().getState();
    }

    @After
    public void tearDown() {
        AppState.featureLimits.clear();
    }

    @Test
    public void fetchesTheRemoteConfigOnlyWhileNoneIsLoaded() throws Exception {
        RemoteConfig config = ((t9.i_2) n8.g_2.e(RuntimeEnvironment.getApplication()).d.a(t9.i_2.class)).c();
        config.settings = null;
        AppState.featureLimits.add(new FeatureLimit());
        assertEquals(WorkInfo.State.SUCCEEDED, run(InternetChangeWorker.class));
        assertNull(config.settings);

        AppState.featureLimits.clear();
        assertEquals(WorkInfo.State.SUCCEEDED, run(InternetChangeWorker.class));
        // The fetch applies its settings first, on the config's own thread.
        for (int i = 0; i < 100 && config.settings == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(config.settings);
    }
}
