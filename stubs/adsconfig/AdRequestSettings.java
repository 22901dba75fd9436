// Stand-in for Google Mobile Ads: RequestConfiguration; the child-directed (primaryTag) and
// under-age-of-consent (secondaryTag) tags, -1 = unspecified.
package adsconfig;

public final class AdRequestSettings {
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
