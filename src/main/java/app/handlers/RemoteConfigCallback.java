/*
 * Success and failure listener that forwards a task outcome to a single Function1. On success the
 * result object is passed on unchanged for every kind. On failure it logs and passes
 * Boolean.FALSE, again for every kind. The kind only chooses between identical success branches.
 */
package app.handlers;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import tasks.FailureListener;
import tasks.SuccessListener;
import com.evtavo.mine.activity.MainActivity;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigCallback implements SuccessListener, FailureListener {
    public final Function1 callback;
    public final int kind;

    public RemoteConfigCallback(int i, Function1 consumer) {
        this.kind = i;
        this.callback = consumer;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        Function1 consumer = this.callback;
        Intrinsics.checkNotNullParameter(consumer, "$backTo");
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d("jsonException", "FailedRemoteConfig: ");
        consumer.invoke(Boolean.FALSE);
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 consumer = this.callback;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                // The result is passed on with no cast or check, so its type is whatever the task
                // produced.
                consumer.invoke(obj);
                return;
            case 1:
                Function1 consumer2 = this.callback;
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                consumer2.invoke(obj);
                return;
            case 2:
                Function1 consumer3 = this.callback;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                consumer3.invoke(obj);
                return;
            default:
                Function1 consumer4 = this.callback;
                Intrinsics.checkNotNullParameter(consumer4, "$tmp0");
                consumer4.invoke(obj);
                return;
        }
    }
}
