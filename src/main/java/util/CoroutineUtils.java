package util;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.ResultKt;

/**
 * One class under which the decompiled code calls two helpers: the view-binding lookup of a child
 * view and the check that a coroutine's resumed result is no failure.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
