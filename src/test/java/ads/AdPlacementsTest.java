package ads;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;
import ads.appopen.BillingManager;
import app.handlers.AdLoadCallback;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import app.ads.AdSlots;
import com.evtavo.mine.activity.FileListTest;
import com.evtavo.mine.activity.LanguageActivity;
import com.evtavo.mine.activity.MainScreen;
import com.evtavo.mine.activity.OnBoardingActivity;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.mine.activity.Splash;
import com.evtavo.mine.activity.StartActivity;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import com.evtavo.office.officereader.AppActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * With a network, Remote Config serves an ad config for each placement, so the screens ask for their
 * ads; the ads service fills none, and each screen goes on without one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The messages logged under tag: the ad unit ids that the ad helper asked for. */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @After
    public void forgetConfig() {
        AppState.featureLimits.clear();
        BillingManager.instance = null;
    }

    @Test
    public void theStartScreensAskForTheirAdsAndGoOnWhenNoneFills() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this.app);
        BillingManager.instance = null;
        AppUtilsKt.savePreference(this.app, "bool", "isFirstTime", false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Its banner, its app-open ad and the language screen's native ad: the banner's shimmer
        // goes once none fills, and with no app-open ad the countdown's end asks for the language
        // screen's interstitial and goes on.
        assertEquals(View.GONE, splash.getBinding().shimmerView.getVisibility());
        assertEquals(List.of("adId: placeholder-splash-app-open-ad"), logs("loadInterstitialAd"));
        assertEquals(List.of("loadNativeAdd adId: placeholder-language-bottom-native"), logs("loadNativeAdd"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(List.of("adId: placeholder-splash-app-open-ad", "adId: placeholder-language-interstitial"),
                logs("loadInterstitialAd"));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The language screen asks again; with no ad, Done goes on to onboarding.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logs("loadNativeAdd").size());
        language.getBinding().doneBtn.performClick();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        // Onboarding looks its native ad up through the billing manager that Splash made, and
        // waits for the ad to arrive; nothing asks for it.
        AdSlots.onOnboardingNativeLoaded = null;
        Robolectric.buildActivity(OnBoardingActivity.class).setup();
        assertTrue(AdSlots.onOnboardingNativeLoaded instanceof AdLoadCallback);
        assertEquals(2, logs("loadNativeAdd").size());
    }

    @Test
    public void theHomeListAndTheViewersAskForTheirAdsAndTheViewersCloseOnBackWhenNoneFills() throws Exception {
        AppUtilsKt.fetchRemoteConfig(this.app, loaded -> loaded);
        shadowOf(Looper.getMainLooper()).idle();
        File pdf = TestFiles.pdf("Docs/report.pdf", null, Color.RED, Color.GREEN);
        FileListTest.write("Docs/notes.txt", 1);
        HomeFragment home = MainScreen.home(MainScreen.start(true, null));
        RecyclerView rv = home.binding.allRv;
        await(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rv.getAdapter().getItemViewType(0));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shimmerView).getVisibility());

        // Each viewer's bottom banner ends in no fill, and back closes it at once (no interstitial).
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, new Intent(this.app, PdfViewer.class)
                .putExtra("path", pdf.getPath()).putExtra("from", "main")).setup().get();
        waitUntil(() -> viewer.isLoaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, viewer.binding.shimmerView.getVisibility());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        AppActivity office = Robolectric.buildActivity(AppActivity.class, new Intent(this.app, AppActivity.class)
                .putExtra("filePath", new File(pdf.getParentFile(), "notes.txt").getPath()).putExtra("from", "main").putExtra("title", "notes")).setup().get();
        waitUntil(office::getFileReady);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, office.binding.shimmerView.getVisibility());
        office.onBackPressed();
        assertTrue(office.isFinishing());
        // Home asked for its file-click interstitial first.
        assertEquals(List.of("adId: placeholder-home-file-click-interstitial", "adId: placeholder-file-viewer-back-press-inter",
                "adId: placeholder-file-viewer-back-press-inter"), logs("loadInterstitialAd"));
    }
}
