// Stand-in for the User Messaging Platform: a consent form that can be built and shown. None is
// ever available here, since no consent is required.
package com.google.android.gms.internal.consent_sdk;

public final class zzbm {
}
