/*
 * Runnable that clears MainActivity.backPressedOnce when run. The kind only picks a switch branch,
 * and every branch does the same check, so all kinds behave alike.
 */
package app.handlers;

import com.evtavo.mine.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainResetRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainResetRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                break;
        }
        // Runs after the switch for every kind, so the flag is reset whichever kind was given.
        this.activity.backPressedOnce = false;
    }
}
