// Stand-in for the User Messaging Platform: the consent form loader; a gives the form builder, b
// holds the form that can be shown (none here, since no consent is required).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class zzbk {
    public final Provider a = new Provider();
    public final AtomicReference<zzbm> b = new AtomicReference<>();

    public static final class Provider {
        public Object a() {
            return new zzas();
        }
    }
}
