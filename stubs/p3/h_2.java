// Stand-in for Google Play Billing: PendingPurchasesParams (a = one-time products, b = prepaid
// plans).
package p3;

public final class h_2 {
    public final boolean a;
    public final boolean b;

    public h_2(boolean oneTimeProducts, boolean prepaidPlans) {
        this.a = oneTimeProducts;
        this.b = prepaidPlans;
    }
}
