// Stand-in for Google Play services Tasks: a TaskCompletionSource; a is the task it completes.
package a7;

public final class j_2 {
    public final p_2 a = new p_2();
}
