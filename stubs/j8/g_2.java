// Stand-in for Play Core in-app review: a review request step run on the service connection's
// handler (kind 0 runs the request task; kind 2 is the request, which fails without the Play
// Store).
package j8;

import a7.j_2;

public final class g_2 implements Runnable {
    public final Object owner;
    public final j_2 source;
    public final Object task;
    public final int kind;

    public g_2(Object owner, j_2 source, Object task, int kind) {
        this.owner = owner;
        this.source = source;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0 && this.task instanceof Runnable) {
            ((Runnable) this.task).run();
        } else {
            this.source.a.setException(new i6.j_2(-1, 2));
        }
    }
}
