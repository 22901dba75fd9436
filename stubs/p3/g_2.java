// Stand-in for Google Play Billing: BillingResult, b = response code (0 = OK), c = debug message.
package p3;

public final class g_2 {
    public int b;
    public String c = "";

    public g_2() {
    }

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
