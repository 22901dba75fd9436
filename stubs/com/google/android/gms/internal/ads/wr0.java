// Stand-in for Google Mobile Ads: runs a background future and logs its failure under a name.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.Future;

public final class wr0 {
    private wr0() {
    }

    public static void c0(Object future, String name) {
        if (future instanceof Future && ((Future<?>) future).isCancelled()) {
            Log.w("Ads", name + " was cancelled");
        }
    }
}
