/*
 * Draws x-axis labels like the library's stock renderer, but paints each label with one of two
 * color resources, picked by whether the entry value, truncated to Int, equals selectedIndex.
 * drawLabels packs entry values into a float array, turns them into pixels through the
 * transformer, and then walks the positions. For each label inside the horizontal bounds, it
 * formats the text, sets the paint color, shifts the first or last label to avoid clipping, and
 * draws it. The shared label paint is recolored for each label, so it keeps the last drawn label's
 * color afterwards.
 */
package chart

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ColoredXAxisRenderer(
    private val context: Context, viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer,
    private val defaultColorResId: Int,
    private val selectedColorResId: Int,
    private val selectedIndex: Int
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle

        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Even slots hold x values and odd slots stay 0 as dummy y values, so slot i belongs to
        // entry i / 2.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            // only fill x values
            positions[i] = if (centeringEnabled) {
                mXAxis.mCenteredEntries[i / 2]
            } else {
                mXAxis.mEntries[i / 2]
            }
            i += 2
        }
        mTrans.pointValuesToPixel(positions)

        i = 0
        while (i < positions.size) {
            var x = positions[i]

            if (mViewPortHandler.isInBoundsX(x)) {
                // Text and color both come from the uncentered entry value, even when centered
                // positions are used for x.
                val label = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)

                // Truncation decides the match: entries 3.0 and 3.7 both give 3, so with
                // selectedIndex 3 both use the selected color.
                val color = resolveColor(mXAxis.mEntries[i / 2].toInt())

                mAxisLabelPaint.color = color

                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()

                        // The last label moves left by half its width only if it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2
                            && x + width > mViewPortHandler.chartWidth
                        ) {
                            x -= width / 2
                        }
                        // avoid clipping of the first
                    } else if (i / 2 == 0) {
                        // The first label moves right by half its measured width, so its left edge
                        // starts at the axis position.
                        x += Utils.calcTextWidth(mAxisLabelPaint, label) / 2f
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }

    /**
     * The color is resolved from resources on every call, once per drawn label.
     */
    private fun resolveColor(index: Int): Int {
        val colorResId = if (selectedIndex == index) selectedColorResId else defaultColorResId
        return ContextCompat.getColor(context, colorResId)
    }
}
