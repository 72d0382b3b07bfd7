/*
 * Pixel helpers for page indicators.
 */
package app.indicator

import android.content.res.Resources
import bd.b_2

object IndicatorDimens {

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun calculateOffset(options: b_2, half: Float, position: Int): Float {
        val diameter = options.f() + options.k()
        return half / 2 + diameter * position
    }

    fun half(value: Float): Float {
        return value / 2
    }

}
