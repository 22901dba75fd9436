/*
 * Builds a lazy sequence that starts at seed and computes each next element from the previous one
 * with next, ending at the first null.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.generateSequence under the name the decompiled CallbackLambda calls.
 */
public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> generate(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
