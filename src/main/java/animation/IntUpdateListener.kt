package animation

/**
 * Receives each integer value of a running value animation.
 */
fun interface IntUpdateListener {
    fun onUpdate(value: Int)
}
