// Stand-in for Google Play Billing: the BillingResult values the client reports. The codes are the
// library's public response codes: 0 OK, -1 service disconnected, -2 feature not supported,
// -3 service timeout, 3 billing unavailable, 5 developer error.
package p3;

public final class u_2 {
    public static final g_2 i = new g_2(0, "");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 e = new g_2(5, "Invalid product type.");
    public static final g_2 g = new g_2(5, "Invalid purchase token.");
    public static final g_2 q = new g_2(5, "The purchases updated listener is not set.");
    public static final g_2 b = new g_2(-2, "Client does not support consuming purchases.");
    public static final g_2 f = new g_2(-2, "Client does not support extra params.");
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 m = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 n = new g_2(-2, "Client does not support offer id tokens.");
    public static final g_2 o = new g_2(-2, "Client does not support ProductDetails.");

    private u_2() {
    }

    public static g_2 a(int responseCode, String debugMessage) {
        return new g_2(responseCode, debugMessage);
    }
}
