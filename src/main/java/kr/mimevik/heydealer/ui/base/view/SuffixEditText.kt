/*
 * EditText that draws a fixed suffix string right after the typed text. The suffix is read from
 * XML in init. On the first measure, its width is added to the right padding so text stops before
 * it. onDraw then paints the suffix at the end of the current text.
 */
package kr.mimevik.heydealer.ui.base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText as k_2
import kr.mimevik.heydealer.R

/**
 * EditText에 Suffix를 지원하기 위한 View
 */
class SuffixEditText(
    context: Context,
    attrs: AttributeSet
) : k_2(context, attrs) {

    /**
     * Defaults to empty, meaning no extra padding and nothing visible drawn.
     */
    var suffix: String = ""

    /**
     * Right compound padding captured before the suffix width was added.
     */
    private var basePaddingRight = -1f
    /**
     * Padding is widened on the first measure only; without this flag every measure pass would add
     * the suffix width again.
     */
    private var measurePending = true

    init {
        readAttributes(attrs = attrs, defStyleAttr = 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applySuffixPadding()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Suffix appears only when there is text. With paddingLeft 16 and text width 40, it is
        // drawn at x 56 on the text baseline.
        text?.toString()?.takeIf { it.isNotEmpty() }?.run {
            val xPosition = paddingLeft + paint.measureText(this).toInt()
            canvas.drawText(
                suffix,
                xPosition.toFloat(),
                baseline.toFloat(),
                paint
            )
        }
    }

    /**
     * readAttributes init에서 값을 가지고 오기위해 필요한 함수
     */
    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.SuffixEditText, defStyleAttr, 0).run {
            // Index 0 is the first attribute in the SuffixEditText styleable, and the suffix is
            // kept as is when it is absent.
            getString(0)?.run {
                this@SuffixEditText.suffix = this
            }
            // Returns the TypedArray to the system once the value is read.
            recycle()
        }
    }

    private fun applySuffixPadding() {
        if (!measurePending) return
        measurePending = false

        // Suffix width is the sum of its per-character widths in the current paint.
        val suffixWidths = FloatArray(suffix.length)
        paint.getTextWidths(suffix, suffixWidths)

        basePaddingRight = compoundPaddingRight.toFloat()
        setPadding(
            paddingLeft,
            paddingTop,
            (basePaddingRight + suffixWidths.sum()).toInt(),
            paddingBottom
        )
    }
}
