package sequence

/**
 * Yields values from the generator lazily; a null value from the generator marks the end, so T
 * excludes null.
 */
class GeneratorIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {
    // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue
    var state: Int = -2
    var value: T? = null

    // Fetches the first or the following element and records whether one exists
    fun calcNext() {
        value = if (state == -2) {
            generator.getInitialValue()
        } else {
            // Value is non-null here: state -1 is only set by next() after a stored element, and
            // state 0 is never recomputed.
            generator.getNextValue(value!!)
        }
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        @Suppress("UNCHECKED_CAST")
        val result = value as T
        // -1 makes the following hasNext or next derive the successor from this value.
        state = -1
        return result
    }
}
