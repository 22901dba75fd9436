package base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: an AppCompatActivity with the few members its screens share.
 */
public class BaseActivity extends AppCompatActivity {
    /** Read by the screens' listeners into unused locals; they hold no state. */
    public static int initialValue;
    public static int defaultIndex;
    public static int requestCode;

    /** The screen's open dialog, if any (Splash keeps its storage-permission dialog here). */
    public Dialog dialog;
}
