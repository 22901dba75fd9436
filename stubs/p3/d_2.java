// Stand-in for Google Play Billing: BillingFlowParams.ProductDetailsParams, built from its builder
// (w2.k_2: b = product details, c = offer token).
package p3;

public final class d_2 {
    public final l_2 a;
    public final String b;

    public d_2(w2.k_2 builder) {
        this.a = (l_2) builder.b;
        this.b = builder.c;
    }
}
