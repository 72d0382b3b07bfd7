/*
 * Lets a sequence be iterated only once: the first iterator call atomically takes it, and later
 * calls fail.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

class ConsumableSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> =
        (sequenceRef.getAndSet(null) ?: error("This sequence can be consumed only once.")).iterator()
}
