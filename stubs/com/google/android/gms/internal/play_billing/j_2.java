// Stand-in for Google Play Billing: the empty purchase list (n).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class j_2 {
    public static final List<Object> n = Collections.emptyList();

    private j_2() {
    }
}
