package scoping;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope bound to a lifecycle owner (lifecycleScope): cancelled when it is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
