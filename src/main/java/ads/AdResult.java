package ads;

/**
 * The ad config of one placement, as AdConfigs.lookUp hands it to a placement's callback. Callers read the
 * same values under several names: the show flag as enabled, show and success (isEnabled from
 * Kotlin), the ad unit id as adId, adUnitId, bannerUnitId and nativeUnitId, the ad kind
 * ("banner", "native", "interstitial", "app_open") as type and adType.
 */
public final class AdResult {
    public boolean enabled;
    public boolean show;
    public boolean success;
    public String adId;
    public String adUnitId;
    public String bannerUnitId;
    public String nativeUnitId;
    public String type;
    public String adType;
    // "top" or "bottom": where a banner or native ad goes on a screen with both slots
    public String position;
    // how many file clicks pass between two interstitials
    public int skipCount;

    public boolean isEnabled() {
        return this.enabled;
    }
}
