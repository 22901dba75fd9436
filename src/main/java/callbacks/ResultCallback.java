package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evtavo.mine.activity.Splash;

/**
 * A screen's activity-result callback. Selector 19: a screen Splash started has returned, and the
 * splash goes on to the next screen.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int selector;
    public final Object target;

    public ResultCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ((Splash) this.target).goToNext();
    }
}
