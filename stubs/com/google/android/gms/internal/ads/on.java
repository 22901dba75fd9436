// Stand-in for Google Mobile Ads: the InterstitialAd implementation; c is its remote ad, which
// takes the full-screen callback (p1). None is ever loaded here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import q5.s_2;
import v5.InterstitialAd;

public final class on extends InterstitialAd {
    public Remote c;

    /** Shows the ad; with no ad server there is never a loaded one to show. */
    @Override
    public void b(Activity activity) {
    }

    public interface Remote {
        void p1(s_2 callback) throws RemoteException;
    }
}
