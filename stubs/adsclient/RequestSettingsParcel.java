// Stand-in for Google Mobile Ads: the request configuration as sent to the SDK client.
package adsclient;

import adsconfig.AdRequestSettings;

public final class RequestSettingsParcel {
    public final int primaryTag;
    public final int secondaryTag;

    public RequestSettingsParcel(AdRequestSettings settings) {
        this.primaryTag = settings.primaryTag;
        this.secondaryTag = settings.secondaryTag;
    }
}
