package n2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import scopes.CoroutineScopes;

/**
 * kotlinx.coroutines.BuildersKt under its minified name: n is launch$default.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineScopes.launch(scope, context, block, mask);
    }
}
