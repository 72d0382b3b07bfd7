/*
 * Declares a single callback for reporting an integer position.
 */
package callback

interface PositionListener {
    fun onPositionChanged(position: Int)
}
