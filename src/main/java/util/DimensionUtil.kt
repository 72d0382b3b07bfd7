package util

import kotlin.math.roundToInt

/**
 * Conversions of animated and measured values.
 */
object DimensionUtil {
    /** The nearest whole value, e.g. 2.5 gives 3. */
    fun valueOf(value: Float): Int = value.roundToInt()
}
