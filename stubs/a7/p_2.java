// Stand-in for Google Play services Tasks: a Task, the result of an asynchronous call. It finishes
// once, with a result or an exception; listeners added before or after that are called once, on
// the executor they were added with (the main thread for k).
package a7;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class p_2 {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public p_2() {
    }

    /**
     * A task that has already failed with the given exception.
     */
    public p_2(Exception exception) {
        this.setException(exception);
    }

    /**
     * addOnSuccessListener: the listener runs only if the task succeeds.
     */
    public p_2 c(Executor executor, SuccessListener listener) {
        this.whenDone(executor, () -> {
            if (this.exception == null) {
                listener.onSuccess(this.result);
            }
        });
        return this;
    }

    /**
     * addOnFailureListener: the listener runs only if the task fails.
     */
    public p_2 b(Executor executor, FailureListener listener) {
        this.whenDone(executor, () -> {
            if (this.exception != null) {
                listener.onFailure(this.exception);
            }
        });
        return this;
    }

    /**
     * addOnCompleteListener: the listener runs on the main thread once the task has finished.
     */
    public p_2 k(CompleteListener listener) {
        this.whenDone(k_2.a, () -> listener.onComplete(this));
        return this;
    }

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public synchronized Exception getException() {
        return this.exception;
    }

    public synchronized Object getResult() {
        if (this.exception != null) {
            throw new IllegalStateException("The task failed", this.exception);
        }
        return this.result;
    }

    public void setResult(Object value) {
        this.finish(value, null);
    }

    public void setException(Exception error) {
        this.finish(null, error);
    }

    private void finish(Object value, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            // A task finishes only once; later outcomes are ignored.
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.result = value;
            this.exception = error;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!this.complete) {
                this.pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }
}
