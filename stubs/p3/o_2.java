// Stand-in for Google Play Billing: QueryProductDetailsParams.
package p3;

import g.s0_2;

public final class o_2 {
    public final s0_2 a;

    public o_2(s0_2 builder) {
        this.a = builder;
    }
}
