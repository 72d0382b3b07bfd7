/*
 * Rounds a value up to a 120 step with a floor of 320, and reads the status bar height.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

object ScreenUtil {
    /**
     * Example: 500 / 120 is 4.17, which rounds up to 5 and gives 600. 200 gives 240, which is
     * raised to 320.
     */
    fun roundToBucket(value: Int): Int {
        // 120 단위로 올림, 최소 320
        return max((ceil(value.toDouble() / 120) * 120).toInt(), 320)
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0

        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }

        // COMPLEX_UNIT_PX leaves the value unchanged, so this returns the resource's pixel size,
        // or 0 when the resource is missing.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            statusBarHeight.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }
}
