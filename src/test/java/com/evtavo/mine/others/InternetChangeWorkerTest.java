/*
 * Robolectric tests cover InternetChangeWorker, which loads the feature-limit config into the
 * static `AppState.featureLimits`. The shared `run` helper enqueues any worker on a WorkManager
 * with a synchronous executor and returns its end state. One test starts Splash offline, sees the
 * worker queued and the list empty, then marks its constraints met and sees `sub_files_counter`
 * loaded. The other shows a config that is already loaded staying unchanged. The list is cleared
 * after each test because it is static.
 */
package com.evtavo.mine.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import ads.appopen.BillingManager;
import app.rename.AppState;
import com.evtavo.mine.activity.Splash;
import java.util.List;
import model.FeatureLimit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternetChangeWorkerTest {

    /** Runs the worker through WorkManager and gives its end state. */
    public static WorkInfo.State run(Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A SynchronousExecutor runs the work on the calling thread, so it has already finished
        // when the enqueue result completes. Initialising again replaces any test WorkManager set
        // up earlier.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        WorkManager manager = WorkManager.getInstance(app);
        // `get()` blocks until WorkManager has accepted the request.
        manager.enqueue(request).getResult().get();
        return manager.getWorkInfoById(request.getId()).get().getState();
    }

    @After
    public void tearDown() {
        // The static list would otherwise carry loaded limits into later tests.
        AppState.featureLimits.clear();
    }

    @Test
    public void anOfflineStartQueuesTheWorkerWhichFetchesTheConfigOnceTheNetworkIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // No billing instance survives from an earlier test.
        BillingManager.instance = null;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Turning the default network off puts Splash on its offline path.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppState.featureLimits.isEmpty());
        // WorkManager tags each request with its worker's class name, which is how the request
        // Splash queued is found.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(InternetChangeWorker.class.getName()).get();
        assertEquals(1, queued.size());
        // One request is waiting, held back by its network constraint.
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());

        // The network is back: WorkManager finds the worker's constraint met and runs it.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        // The test driver reports the constraints as met, so WorkManager runs the worker at once
        // on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(queued.get(0).getId());
        shadowOf(Looper.getMainLooper()).idle();
        // Once it has run, the worker has loaded a limit named `sub_files_counter`.
        assertTrue(AppState.featureLimits.stream().anyMatch(item -> "sub_files_counter".equals(item.name)));
    }

    @Test
    public void leavesAConfigAlreadyLoadedAsItIs() throws Exception {
        FeatureLimit loaded = new FeatureLimit();
        AppState.featureLimits.add(loaded);
        // The worker still reports success when a config is already loaded.
        assertEquals(WorkInfo.State.SUCCEEDED, run(InternetChangeWorker.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The list still holds exactly the same single object, so nothing was added or replaced.
        assertEquals(List.of(loaded), AppState.featureLimits);
    }
}
