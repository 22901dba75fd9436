// The app's ad-config statics: the raw "ad_config" value read from Remote Config, and the look-up
// of a placement's ad config in it.
package ads;

import app.ads.CallbackLambda;
import app.rename.AppState;
import config.RemoteConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.FeatureLimit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigs {
    /** The raw "ad_config" value last read from Remote Config. */
    public static String rawAdConfig;
    /** The Remote Config instance the ad config is read from. */
    public static RemoteConfig remoteConfig;

    private AdConfigs() {
    }

    /**
     * Hands the placement's ad config to callback. A placement with no entry in the remote
     * "ad_config" list has nothing to load, so callback is not called.
     */
    public static void lookUp(AdActionType placement, Function1<? super AdResult, ?> callback) {
        FeatureLimit entry = null;
        for (FeatureLimit item : AppState.featureLimits) {
            if (placement.name().equals(item.name)) {
                entry = item;
                break;
            }
        }
        // Splash looks its placements up right after it starts a fetch, before that fetch has
        // listed them: the raw "ad_config" that readAdConfig has just read holds them then.
        if (entry == null && rawAdConfig != null) {
            try {
                JSONArray items = new JSONObject(rawAdConfig).getJSONArray("items");
                for (int i = 0; i < items.length() && entry == null; i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (placement.name().equals(item.getString("name"))) {
                        entry = new FeatureLimit();
                        entry.show = item.getBoolean("show");
                        entry.id = item.optString("id");
                        entry.counter = item.optInt("counter");
                    }
                }
            } catch (JSONException e) {
                // A raw config that does not read (none fetched yet) holds no placement.
            }
        }
        if (entry != null) {
            callback.invoke(toAdResult(placement, entry));
        }
    }

    /**
     * Reads the raw "ad_config" value from the default Remote Config instance into rawAdConfig,
     * then runs onLoaded. Remote Config must have been set up (fetchRemoteConfig) first.
     */
    public static void readAdConfig(Function0<?> onLoaded) {
        if (remoteConfig == null) {
            remoteConfig = ((t9.i_2) n8.g_2.b().d.a(t9.i_2.class)).c();
        }
        new CallbackLambda(10, "ad_config", onLoaded).loadConfig();
    }

    private static AdResult toAdResult(AdActionType placement, FeatureLimit entry) {
        String name = placement.name();
        String kind;
        // The placement's name tells the kind of ad and, for screens with two slots, its side.
        if (name.endsWith("BANNER")) {
            kind = "banner";
        } else if (name.endsWith("NATIVE")) {
            kind = "native";
        } else if (name.endsWith("APP_OPEN_AD")) {
            kind = "app_open";
        } else {
            kind = "interstitial";
        }
        AdResult result = new AdResult();
        result.enabled = entry.show;
        result.show = entry.show;
        result.success = entry.show;
        result.adId = entry.id;
        result.adUnitId = entry.id;
        result.bannerUnitId = entry.id;
        result.nativeUnitId = entry.id;
        result.type = kind;
        result.adType = kind;
        result.position = name.contains("BOTTOM") ? "bottom" : "top";
        result.skipCount = entry.counter;
        return result;
    }
}
