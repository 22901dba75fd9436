// Stand-in for Firebase Remote Config: the config settings, a = fetch timeout and b = minimum
// fetch interval, both in seconds.
package a1;

public final class c0_2 {
    public long a;
    public long b;
}
