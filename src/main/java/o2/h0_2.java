package o2;

import kotlin.ResultKt;

/**
 * Statics the code calls under one obfuscated name: D and r are Kotlin's Result helpers.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
