// Stand-in for the User Messaging Platform: builds a consent form from a zzbm, loads it and shows
// it (a(form).e().a().a(onShown, onError)). There is never a form to build here.
package com.google.android.gms.internal.consent_sdk;

public final class zzas {
    public Step a(zzbm form) {
        return new Step(form);
    }

    public static final class Step {
        public final zzbm form;

        Step(zzbm form) {
            this.form = form;
        }

        public Step e() {
            return this;
        }

        public Step a() {
            return this;
        }

        /** Shows the form, then calls onShown or onError; no form exists here to show. */
        public void a(Object onShown, Object onError) {
        }
    }
}
