// Stand-in for the User Messaging Platform: ConsentDebugSettings (no debug geography is set).
package com.google.android.gms.internal.ads;

public final class b2_2 {
}
