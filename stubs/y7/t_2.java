// Stand-in for a library callback type that AdHelper.onAnimate names (only as a parameter type).
package y7;

public final class t_2 {
}
