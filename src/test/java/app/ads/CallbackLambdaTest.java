/*
 * Tests CallbackLambda.loadConfig(), which reads the "ad_config" JSON from RemoteConfig into
 * AppState.featureLimits and reports success or failure as a Boolean through a consumer, and
 * AdConfigs.lookUp, which hands a placement its listed entry. load() feeds a chosen string by
 * stubbing getString, while the first test runs a real fetch and checks that every AdActionType
 * placement comes back shown with an id. featureLimits and AdConfigs.rawAdConfig are static, so
 * each test clears them first.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdActionType;
import ads.AdConfigs;
import ads.AdResult;
import android.os.Looper;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import config.RemoteConfig;
import functions.Consumer;
import model.FeatureLimit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {
    private final List<Object> results = new ArrayList<>();
    /**
     * Each reported outcome is appended in order, so results.get(n) is the outcome of the n-th
     * load in a test.
     */
    private final Consumer done = value -> { this.results.add(value); return Unit.INSTANCE; };

    private void load(String adConfig) {
        // Only getString is stubbed: "ad_config" returns the given text and any other key an empty
        // string.
        RemoteConfig config = new RemoteConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public String getString(String key) {
                return "ad_config".equals(key) ? adConfig : "";
            }
        };
        new CallbackLambda(9, config, this.done).loadConfig();
    }

    @Test
    public void aFetchListsTheServedEntryOfEachPlacementAndTheOpenLimit() {
        AppState.featureLimits.clear();
        AppUtilsKt.fetchRemoteConfig(RuntimeEnvironment.getApplication(), loaded -> this.results.add(loaded));
        shadowOf(Looper.getMainLooper()).idle();
        // The real fetch reports exactly one outcome, TRUE.
        assertEquals(List.of(Boolean.TRUE), this.results);
        for (AdActionType placement : AdActionType.values()) {
            FeatureLimit entry = entry(placement.name());
            assertTrue(placement.name(), entry.show);
            assertFalse(placement.name(), entry.id.isEmpty());
        }
        // sub_files_counter is no ad placement, but the fetch lists it too, with a limit above
        // zero.
        assertTrue(entry("sub_files_counter").getLimit() > 0);
        AppState.featureLimits.clear();
    }

    private static FeatureLimit entry(String name) {
        // orElseThrow fails the test when no entry of that name is listed.
        return AppState.featureLimits.stream().filter(item -> name.equals(item.name)).findFirst().orElseThrow();
    }

    @Test
    public void adConfigItemsReachTheirPlacements() {
        AppState.featureLimits.clear();
        // A splash screen run in an earlier test may have left a raw ad config here.
        AdConfigs.rawAdConfig = null; // no raw ad config left by an earlier splash
        // Before a fetch nothing is served, so nothing is listed and no placement gets a config.
        new CallbackLambda(9, new RemoteConfig(RuntimeEnvironment.getApplication()), this.done).loadConfig();
        // An unfetched RemoteConfig serves nothing, so the load reports FALSE and lists no entry.
        assertEquals(Boolean.FALSE, this.results.get(0));
        assertTrue(AppState.featureLimits.isEmpty());

        load("{\"items\":[{\"name\":\"LANGUAGE_INTERSTITIAL\",\"priority\":\"1\",\"show\":true},"
                + "{\"name\":\"sub_files_counter\",\"priority\":\"2\",\"show\":false,\"id\":\"u\",\"counter\":3,"
                + "\"dialog_show\":true,\"dialog_time\":5}]}");
        assertEquals(Boolean.TRUE, this.results.get(1));
        // Entries keep the order of the items; an item without id, counter or dialog fields gets
        // "", 0 and false.
        FeatureLimit bare = AppState.featureLimits.get(0);
        assertEquals("", bare.id);
        assertEquals(0, bare.counter);
        assertFalse(bare.dialogShow);
        FeatureLimit full = AppState.featureLimits.get(1);
        // The item's counter of 3 becomes the entry's limit.
        assertEquals(3, full.getLimit());
        assertTrue(full.dialogShow);
        assertEquals(5L, full.dialogTime);

        List<AdResult> handed = new ArrayList<>();
        // HOME_BANNER has no listed entry, so its callback never runs and only one result arrives;
        // the item names no type, so "interstitial" comes from the placement.
        AdConfigs.lookUp(AdActionType.LANGUAGE_INTERSTITIAL, result -> handed.add(result));
        AdConfigs.lookUp(AdActionType.HOME_BANNER, result -> handed.add(result));
        assertEquals(1, handed.size());
        assertTrue(handed.get(0).show);
        assertEquals("interstitial", handed.get(0).type);

        // An item without its show flag fails the load; the items before it stay listed.
        load("{\"items\":[{\"name\":\"HOME_BANNER\",\"priority\":\"1\",\"show\":true},{\"name\":\"x\",\"priority\":\"1\"}]}");
        assertEquals(Boolean.FALSE, this.results.get(2));
        // The list grows from 2 to 3: the HOME_BANNER item was appended before the bad item
        // failed, and the load does not clear entries already listed.
        assertEquals(3, AppState.featureLimits.size());
        // Text that is not JSON also reports FALSE.
        load("not json");
        assertEquals(Boolean.FALSE, this.results.get(3));
        AppState.featureLimits.clear();
    }
}
