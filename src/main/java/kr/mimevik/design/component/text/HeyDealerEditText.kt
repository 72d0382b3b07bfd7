/*
 * AppCompatEditText that reads two custom flags from XML, hands font attributes to
 * TextViewFontHelper, and passes text set after construction through TextSpacing.applySpacing. The
 * initialized flag gates this: the superclass constructor calls setText and setTextAppearance
 * before this class's fields are set, so that text is stored raw and then set again at the end of
 * init.
 */
package kr.mimevik.design.component.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import app.ui.font.TextViewFontHelper
import res.AttrRes
import res.StyleableRes
import app.text.TextSpacing
import view.ImeFocusCallback

class HeyDealerEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = AttrRes.heyDealerEditTextStyle
) : AppCompatEditText(context, attributeSet, defStyleAttr) {
    private val textHelper = TextViewFontHelper(this)

    private var delegateEnabled = true

    private var skipNoneBreaking = false

    private var initialized = false

    init {
        val a = context.obtainStyledAttributes(
            attributeSet, StyleableRes.EditTextStyleable, 0, 0
        )

        skipNoneBreaking = a.getBoolean(StyleableRes.EditTextSkipNoneBreaking, false)

        // When the attribute is absent, this defaults to the field's current value, true.
        delegateEnabled = a.getBoolean(StyleableRes.EditTextDelegateEnabled, delegateEnabled)

        a.recycle()

        textHelper.applyAttributes(
            attributeSet, defStyleAttr
        )

        initialized = true

        // Re-apply the text now that spacing can be applied.
        this.text = this@HeyDealerEditText.text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML, so an instance created in
        // code never registers this callback.
        if (delegateEnabled) {
            ViewCompat.setWindowInsetsAnimationCallback(this, ImeFocusCallback(this))
        }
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
        // This is skipped during construction, where textHelper.applyAttributes in init applies
        // font attributes once instead.
        if (initialized) {
            textHelper.applyTextAppearance(resId)
        }
    }

    fun setTextStyle(style: TextStyle) {
        this.textHelper.applyStyle(style)
    }
}
