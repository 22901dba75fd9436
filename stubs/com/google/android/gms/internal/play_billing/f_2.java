// Stand-in for Google Play Billing: the library's list of product parameters (p = copy of a
// collection); b is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class f_2 extends ArrayList<Object> {
    public static final d_2 b = new d_2();

    public f_2(Collection<?> items) {
        super(items);
    }

    public static f_2 p(Collection<?> items) {
        return new f_2(items);
    }
}
