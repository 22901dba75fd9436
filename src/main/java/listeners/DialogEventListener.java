package listeners;

import android.content.DialogInterface;

import base.BaseActivity;

/**
 * Dismiss listener of a screen's dialog. Selector 2 (Splash's storage-permission dialog): once the
 * dialog is closed by one of its buttons, the screen no longer holds it.
 */
public final class DialogEventListener implements DialogInterface.OnDismissListener {
    public final int selector;
    public final Object target;

    public DialogEventListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        BaseActivity screen = (BaseActivity) this.target;
        if (screen.dialog == dialog) {
            screen.dialog = null;
        }
    }
}
