package w2;

import w9.a_2;

/**
 * The chain of a permission request's steps (selector 23): c() appends a step and b is the first
 * one, which starts the request.
 */
public final class e_2 {
    public final int selector;
    public a_2 b;
    private a_2 last;

    public e_2(int selector) {
        this.selector = selector;
    }

    /** Appends a step to the chain; the first one becomes its head. */
    public void c(a_2 step) {
        if (this.b == null) {
            this.b = step;
        } else {
            this.last.a = step;
        }
        this.last = step;
    }
}
