// Stand-in for Google Mobile Ads: whether ad debug logging is on (c), read under the lock b.
package u5;

public final class f_2 {
    public static final Object b = new Object();
    public static boolean c;

    private f_2() {
    }
}
