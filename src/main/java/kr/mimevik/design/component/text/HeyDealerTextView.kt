/*
 * AppCompatTextView with extra XML options: a strike line across the vertical middle, square sizes
 * for start and end compound drawables, and text spacing through TextSpacing.applySpacing. Init
 * reads the custom attributes and lets TextViewFontHelper apply font attributes. It then sets
 * initialized and pushes the existing drawables and text back through the overridden setters.
 * Before that, these setters pass values through unchanged, because the superclass constructor
 * calls them early.
 */
package kr.mimevik.design.component.text

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.font.TextViewFontHelper
import res.AttrRes
import res.StyleableRes
import app.text.TextSpacing

open class HeyDealerTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = AttrRes.heyDealerTextViewStyle
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private val textHelper by lazy {
        TextViewFontHelper(
            this
        )
    }

    /**
     * The paint is created on the first strike draw, so it captures the text color at that moment;
     * later color changes do not recolor the line. The stroke is 1 dp, using system display
     * metrics.
     */
    private val strikePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@HeyDealerTextView.currentTextColor
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            )
        }
    }

    /**
     * The setter triggers a redraw; the line itself is painted in onDraw.
     */
    var hasStrike: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var skipNoneBreaking = false

    /**
     * -1 means keep the drawable's own bounds, and lower values clamp to -1 (for example -5
     * becomes -1). A non-negative size re-sets the current drawables, but setting -1 later does
     * not restore bounds that were already changed.
     */
    var drawableStartSize: Int = -1
        set(value) {
            field = value.coerceAtLeast(-1)
            if (field != -1 && initialized) {
                refreshCompoundDrawables()
            }
        }

    var drawableEndSize: Int = -1
        set(value) {
            field = value.coerceAtLeast(-1)
            if (field != -1 && initialized) {
                refreshCompoundDrawables()
            }
        }

    private var initialized = false

    init {
        val a = context.obtainStyledAttributes(
            attributeSet, StyleableRes.TextViewStyleable, 0, 0
        )

        applyAttributes(a)

        a.recycle()

        textHelper.applyAttributes(
            attributeSet, defStyleAttr
        )

        initialized = true

        // This is needed because drawables and sizes from XML went through the setters while
        // initialized was false, so no size was applied to them then.
        refreshCompoundDrawables()

        // Re-apply the text now that spacing can be applied.
        this.text = this@HeyDealerTextView.text
    }

    // Resizes the drawable to a square of the given size; -1 keeps its bounds.
    private fun Drawable.applyDrawableSize(size: Int): Drawable {
        // Keeps the top-left corner and sets width and height to size: bounds (0,0,48,48) with
        // size 24 become (0,0,24,24), and size 0 gives empty bounds. The drawable's own bounds are
        // changed in place.
        if (initialized && size > -1) {
            this.bounds = Rect(this.bounds).apply {
                right = left + size
                bottom = top + size
            }
        }
        return this
    }

    private fun applyAttributes(a: TypedArray) {
        hasStrike = a.getBoolean(
            StyleableRes.TextViewHasStrike, false
        )
        skipNoneBreaking = a.getBoolean(StyleableRes.TextViewSkipNoneBreaking, false)
        drawableStartSize = a.getDimensionPixelSize(StyleableRes.TextViewDrawableStartSize, -1)
        drawableEndSize = a.getDimensionPixelSize(StyleableRes.TextViewDrawableEndSize, -1)
    }

    // Sets the current drawables again so the configured sizes get applied.
    private fun refreshCompoundDrawables() {
        val relativeDrawables = this.compoundDrawablesRelative
        // When all four drawables are null, nothing is set again.
        if (relativeDrawables.any { it != null }) {
            setCompoundDrawablesRelative(
                relativeDrawables[0],
                relativeDrawables[1],
                relativeDrawables[2],
                relativeDrawables[3]
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (hasStrike) {
            // The line spans the full view width at half its height, whatever the text width or
            // padding.
            val centerY = height / 2f
            canvas.drawLine(
                0f, centerY, width.toFloat(), centerY, strikePaint
            )
        }
    }

    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?
    ) {
        // Left always takes the start size and right the end size, with no check of layout
        // direction.
        super.setCompoundDrawables(
            left?.applyDrawableSize(drawableStartSize),
            top,
            right?.applyDrawableSize(drawableEndSize),
            bottom
        )
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(
            start?.applyDrawableSize(drawableStartSize),
            top,
            end?.applyDrawableSize(drawableEndSize),
            bottom
        )
    }

    fun setFontWeight(weight: FontWeight) {
        textHelper.applyWeight(weight)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (initialized) {
            super.setText(TextSpacing.applySpacing(text, skipNoneBreaking), type)
        } else {
            super.setText(text, type)
        }
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        if (initialized) {
            textHelper.applyTextAppearance(resId)
        }
    }

    fun setTextStyle(style: TextStyle) {
        this.textHelper.applyStyle(style)
    }

    companion object
}
