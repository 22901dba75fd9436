package sequence

/**
 * kotlin.sequences' generateSequence(seed, next) sequence (private in the library): the first
 * value comes from getInitialValue, each next one from getNextValue of the previous, until null.
 */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
