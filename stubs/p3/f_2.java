// Stand-in for Google Play Billing: BillingFlowParams. b = obfuscated account id, c = obfuscated
// profile id, d = product has a package name, e = offer personalized, f = subscription update
// params, g = product details params, h = SKU details.
package p3;

public final class f_2 {
    public boolean d;
    public boolean e;
    public String b;
    public String c;
    public Object f;
    public Object g;
    public Object h;

    public f_2(int unused) {
    }

    /** The obfuscated account id. */
    public String a() {
        return this.b;
    }
}
