// Stand-in for Google Play Billing: the client's log events, here a line of text for the log.
package p3;

public final class s_2 {
    private s_2() {
    }

    /** A failure event: its reason code, the operation and the result. */
    public static Object a(int reason, int operation, g_2 result) {
        return "billing event " + reason + " for operation " + operation + ": " + (result != null ? result.b : "none");
    }

    /** A success event of an operation. */
    public static Object b(int operation) {
        return "billing operation " + operation + " ok";
    }
}
