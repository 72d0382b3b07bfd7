/*
 * A FrameLayout that inflates a label and a progress bar, then styles itself from two enums. The
 * type picks the enabled and disabled colours of the rounded background, the optional border and
 * the label. The size picks the minimum height and the text style. Setting buttonType or
 * buttonSize restyles the button at once through their setters. The constructor reads the XML
 * attributes for type, size, text, enabled and loading, and while loading is on, clicks are
 * refused.
 */
package kr.mimevik.design.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import binding.ButtonHeydealerBinding
import kr.mimevik.design.R
import kr.mimevik.design.component.text.TextStyle
import res.AttrRes
import res.StyleableRes

/**
 * The design library's button: a label (or a progress indicator while loading) on a rounded
 * background whose colours follow the button type and whose height and typography follow its size.
 */
class HeyDealerButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = AttrRes.heyDealerButtonStyle,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Colours of each type: background, label and border, each with a disabled variant.
     */
    enum class ButtonType(
        @ColorRes val background: Int,
        @ColorRes val text: Int,
        @ColorRes val border: Int?,
    ) {
        Primary(R.color.design_primary, R.color.design_text_on_primary, null),
        Secondary(R.color.design_primary_light, R.color.design_primary, null),
        Outline(R.color.design_surface, R.color.design_text_primary, R.color.design_border),
        /**
         * Text keeps a transparent background in both states, because applyType also uses
         * transparent as its disabled background.
         */
        Text(android.R.color.transparent, R.color.design_primary, null),
    }

    enum class ButtonSize(@DimenRes val height: Int, val textStyle: TextStyle) {
        Large(R.dimen.design_button_height_large, TextStyle.Subtitle2),
        Medium(R.dimen.design_button_height_medium, TextStyle.Subtitle3),
        Small(R.dimen.design_button_height_small, TextStyle.Subtitle4),
    }

    /**
     * With attach set to true, the inflated layout becomes this frame's child.
     */
    private val binding = ButtonHeydealerBinding.inflate(LayoutInflater.from(context), this, true)

    var buttonType: ButtonType = ButtonType.Primary
        set(value) {
            field = value
            applyType()
        }

    var buttonSize: ButtonSize = ButtonSize.Large
        set(value) {
            field = value
            applySize()
        }

    /**
     * While loading, the label is hidden behind the progress indicator and clicks are ignored.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the label's space, so the button's size does not
            // change while loading.
            binding.buttonText.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    val text: CharSequence
        get() = binding.buttonText.text

    /**
     * Kotlin runs initialisers in declaration order, so binding already exists when the setters
     * here touch the views. The default type and size are not styled until they are assigned
     * below.
     */
    init {
        isClickable = true
        isFocusable = true
        val a = context.obtainStyledAttributes(attributeSet, StyleableRes.HeyDealerButton, defStyleAttr, 0)
        // The attribute's int indexes values(), so the enum order must match the XML enum values.
        // A missing attribute gives 0, which is Primary here and Large below, and an index past
        // the end throws.
        buttonType = ButtonType.values()[a.getInt(StyleableRes.HeyDealerButton_buttonType, 0)]
        buttonSize = ButtonSize.values()[a.getInt(StyleableRes.HeyDealerButton_buttonSize, 0)]
        setText(a.getText(StyleableRes.HeyDealerButton_text))
        isEnabled = a.getBoolean(StyleableRes.HeyDealerButton_enabled, true)
        isLoading = a.getBoolean(StyleableRes.HeyDealerButton_isLoading, false)
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle()
    }

    fun setText(text: CharSequence?) {
        binding.buttonText.text = text
    }

    fun setText(@StringRes textResId: Int) {
        binding.buttonText.setText(textResId)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The label follows the enabled state so that its ColorStateList switches to the disabled
        // text colour.
        binding.buttonText.isEnabled = enabled
    }

    override fun performClick(): Boolean {
        // Returning false here skips the click listeners while the progress indicator shows.
        if (isLoading) return false
        return super.performClick()
    }

    /**
     * The negated state_enabled entry matches a disabled view, and the empty set after it matches
     * every other state. Because the first match wins, a disabled view gets the disabled colour
     * and any other view gets the enabled one.
     */
    private fun colors(@ColorRes enabled: Int, @ColorRes disabled: Int) = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(ContextCompat.getColor(context, disabled), ContextCompat.getColor(context, enabled)),
    )

    private fun applyType() {
        val type = buttonType
        val disabledBackground =
            if (type == ButtonType.Text) android.R.color.transparent else R.color.design_disabled_background
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.design_corner_radius)
            color = colors(type.background, disabledBackground)
            // The border width is the screen density truncated to whole pixels, at least 1. A
            // density of 2.75 gives 2 px and 0.75 gives 1 px. The border colour is the same in
            // both states.
            type.border?.let { setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), colors(it, it)) }
        }
        binding.buttonText.setTextColor(colors(type.text, R.color.design_disabled_text))
    }

    private fun applySize() {
        // A minimum height, not a fixed one, lets taller content grow the button.
        minimumHeight = resources.getDimensionPixelSize(buttonSize.height)
        binding.buttonText.setTextStyle(buttonSize.textStyle)
        binding.buttonText.gravity = Gravity.CENTER
    }
}
