package app.util.sequence

/**
 * A sequence whose first value comes from [seed] and each further value from [nextFunction]
 * applied to the previous one; it ends at the first null value.
 */
internal class GeneratorSequence<T : Any>(private val seed: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    /**
     * Creates an iterator instance that iterates over the sequence elements.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var state = -2 // -2 before the first value, -1 when the next value must be calculated, 0 when done, 1 when the next value is ready.
        private var current : T? = null

        private fun calcNext() {
            // seed runs only while state is -2. current!! holds because state -1 is reached only
            // after a non-null value was returned.
            val next = if (state == -2) seed() else nextFunction(current!!)
            current = next
            state = if (current == null) 0 else 1
        }

        override fun next(): T {
            // next() works without a prior hasNext(). Repeated hasNext() calls do not advance,
            // since state 1 is kept.
            if (state < 0) {
                calcNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            } else {
                // State 1 implies current is non-null, so this cast never fails.
                val result = current as T
                state = -1
                return result
            }
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }

    }
}
