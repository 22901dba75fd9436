// Stand-in for Google Play services Tasks: TaskExecutors, whose a runs work on the main thread.
package a7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private k_2() {
    }
}
