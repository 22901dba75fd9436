// Stand-in for Google Mobile Ads: the NativeAd implementation; a is its remote ad (h = media
// content, q = call to action), c its icon (b = drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import z5.NativeAd;

public final class vq extends NativeAd {
    public final Remote a;
    public final Icon c;
    private final String headline;
    private final String body;

    public vq(Remote remote, Icon icon, String headline, String body) {
        this.a = remote;
        this.c = icon;
        this.headline = headline;
        this.body = body;
    }

    @Override
    public String b() {
        return this.headline;
    }

    @Override
    public String a() {
        return this.body;
    }

    public interface Remote {
        Object h() throws RemoteException;

        String q() throws RemoteException;
    }

    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
