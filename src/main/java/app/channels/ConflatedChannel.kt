package app.channels

/**
 * Channel that reports all of its buffer flags as set.
 *
 * @param onUndeliveredElement function that is called when an element cannot be delivered.
 */
open class ConflatedChannel<E>(onUndeliveredElement:((E)->Unit)?):AbstractChannel<E>(onUndeliveredElement) {

    /**
     * All four flags are final and fixed true, so subclasses cannot change buffer behaviour.
     */
    final override val isBufferAlwaysNotEmpty: Boolean get() = true
    final override val isBufferAlwaysNotFull: Boolean get() = true
    final override val isConflated: Boolean get() = true
    /**
     * Both isConflated and isRendezvous report true here.
     */
    final override val isRendezvous: Boolean get() = true

}
