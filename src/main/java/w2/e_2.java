package w2;

import a7.j_2;
import a7.p_2;
import i8.f_2;
import tasks.CompleteListener;
import permissions.PermissionStep;

/**
 * Two small helpers under one name. Selector 23 is the chain of a permission request's steps:
 * c() appends a step and b is the first one, which starts the request. Selector 18 is what a
 * finished review request does: its completion source leaves the review connection's pending list.
 */
public final class e_2 implements CompleteListener {
    public final int selector;
    public PermissionStep b;
    private PermissionStep last;
    private final f_2.Connection connection;
    private final j_2 source;

    public e_2(int selector) {
        this(selector, null, null);
    }

    public e_2(int selector, f_2.Connection connection, j_2 source) {
        this.selector = selector;
        this.connection = connection;
        this.source = source;
    }

    /** Appends a step to the chain; the first one becomes its head. */
    public void c(PermissionStep step) {
        if (this.b == null) {
            this.b = step;
        } else {
            this.last.a = step;
        }
        this.last = step;
    }

    @Override
    public void onComplete(p_2 task) {
        synchronized (this.connection.f) {
            this.connection.e.remove(this.source);
        }
    }
}
