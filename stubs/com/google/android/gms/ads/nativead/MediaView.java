// Stand-in for Google Mobile Ads: MediaView, where a native ad's image or video would show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q5.n2_2;

public final class MediaView extends FrameLayout {
    private n2_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(n2_2 content) {
        this.mediaContent = content;
    }
}
