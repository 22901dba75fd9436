// Stand-in for Google Mobile Ads: NativeAdView, the layout root that shows a native ad's asset
// views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import z5.NativeAd;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View adChoicesView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return this.headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return this.bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return this.callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return this.iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getAdChoicesView() {
        return this.adChoicesView;
    }

    public void setAdChoicesView(View view) {
        this.adChoicesView = view;
    }

    public MediaView getMediaView() {
        return this.mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    /**
     * In this stub this only stores the ad, while the Google Mobile Ads NativeAdView also
     * registers it with the asset views set above so the ad can record impressions and clicks.
     */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
