package listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of a screen's dialog. Selector 2 (Splash's storage-permission dialog): the dialog
 * keeps the back key, so only its own buttons close it.
 */
public final class DialogEventListener implements DialogInterface.OnKeyListener {
    public final int selector;
    public final Object target;

    public DialogEventListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
