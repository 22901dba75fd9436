// Stand-in for Firebase Remote Config: the fetch handler; j is its default cache expiration in
// seconds (twelve hours).
package u9;

public final class e_2 {
    public static long j = 43200L;

    private e_2() {
    }
}
