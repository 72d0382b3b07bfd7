/*
 * Clips everything its children draw to a rounded rectangle the size of the canvas. The radius
 * comes from the cornerRadius attribute, or from a default dimension resource when the attribute
 * is absent.
 */
package kr.mimevik.library.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.DimenIds
import app.StyleableIds

class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius: Float
    private val defaultCornerRadius = context.resources.getDimension(DimenIds.default_corner_radius)

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.RoundedCornerLayout, defStyleAttr, 0).let {
            cornerRadius = it.getDimension(StyleableIds.RoundedCornerLayout_cornerRadius, defaultCornerRadius)
            it.recycle()
        }
    }

    /**
     * Only dispatchDraw is clipped, so the layout's own background, drawn earlier in draw, isn't
     * rounded. Restoring to the saved count removes the clip before the rest of drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        Path().let { path ->
            RectF(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat()).let {
                path.addRoundRect(it, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
