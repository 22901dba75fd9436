// Stand-in for Google Mobile Ads: the flags that move SDK initialization to a background thread
// (a) or a secondary one (b); both off, so it runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class jj {
    public static final hj.Flag a = new hj.Flag(Boolean.FALSE);
    public static final hj.Flag b = new hj.Flag(Boolean.FALSE);

    private jj() {
    }
}
