// Stand-in for Google Mobile Ads: the flag that turns on ad debug logging updates (off here).
package com.google.android.gms.internal.ads;

public final class hj {
    public static final Flag a = new Flag(Boolean.FALSE);

    private hj() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object m() {
            return this.value;
        }
    }
}
