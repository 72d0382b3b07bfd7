/*
 * Frame layout that keeps a width-to-height ratio read from XML attributes, with both values
 * defaulting to 1. In width-based mode, the default, it keeps the offered width and derives the
 * height. In height-based mode it does the reverse. Both sizes then go to the superclass as
 * EXACTLY specs, so the parent's spec mode is overridden.
 */
package kr.mimevik.library.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import app.R

class RatioFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var widthRatio = 1
    private var heightRatio = 1
    private var ratioMode = RATIO_WIDTH_BASE

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout).apply {
            widthRatio = getInt(R.styleable.RatioFrameLayout_widthRatio, 1)
            heightRatio = getInt(R.styleable.RatioFrameLayout_heightRatio, 1)
            ratioMode = getInt(R.styleable.RatioFrameLayout_ratioMode, RATIO_WIDTH_BASE)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        // Any other mode value leaves both offered sizes unchanged.
        when (ratioMode) {
            RATIO_WIDTH_BASE -> {
                // Float division keeps the fraction: width 300 at 16:9 gives 300 × 0.5625 =
                // 168.75, truncated to 168. Integer 9/16 would give 0.
                height = (width * (heightRatio / widthRatio.toFloat())).toInt()
            }

            RATIO_HEIGHT_BASE -> {
                width = (height * (widthRatio / heightRatio.toFloat())).toInt()
            }
        }

        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private const val RATIO_WIDTH_BASE = 1
        private const val RATIO_HEIGHT_BASE = 2
    }
}
