// Stand-in for Google Play Billing: the library's immutable list, here always empty.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class d_2 extends AbstractList<Object> {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
