// Stand-in for Google Play Billing: BillingFlowParams.SubscriptionUpdateParams (a = replacement
// mode, b = old purchase token, c = original external transaction id).
package h0;

public final class d_2 {
    public int a;
    public Object b;
    public Object c;
}
