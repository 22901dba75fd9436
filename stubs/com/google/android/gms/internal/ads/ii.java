// Stand-in for Google Mobile Ads: the SDK flag registry; a loads it for a context, ja is the key
// of the "initialize off the calling thread" flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ii {
    public static final String ja = "gads:init:off_thread";

    private ii() {
    }

    public static void a(Context context) {
    }
}
