/*
 * A text view that pads its top and bottom so a line fills the required heightPerLine dimension,
 * and, unless skipNoneBreaking is set, passes plain text through NonBreakingText.converter. The
 * constructor reads both attributes once, and setText checks the stored flag on each call.
 */
package kr.mimevik.library.ui.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.ceil
import kotlin.math.floor

import kr.mimevik.library.text.NonBreakingText
import kr.mimevik.library.ResourceIds

/**
 *
 * heightPerLine attr만 적용시켜서도 잘 사용할 수 있음.
 */
class BaseTextView : AppCompatTextView {

    /**
     * When true, setText hands text to the superclass unchanged.
     */
    private var skipNoneBreaking = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // ORs in vertical centering and keeps the horizontal gravity from the style.
        gravity = gravity or Gravity.CENTER_VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.BaseTextView)
        skipNoneBreaking =
            typedArray.getBoolean(ResourceIds.BaseTextView_skipNoneBreaking, false)
        val heightPerLine = typedArray.getDimension(ResourceIds.BaseTextView_heightPerLine, -1f)
        // The default of -1f is returned when the attribute is absent, so a missing heightPerLine
        // stops construction.
        if (heightPerLine == -1f) {
            throw NullPointerException("app:heightPerLine 을 설정해야합니다.")
        }

        // Split the extra line height evenly between top and bottom padding
        val needExtraHeight = (heightPerLine - textSize) / 2
        // Floor on top and ceil on bottom keep the total, so heightPerLine 20 and textSize 15 give
        // 2.5, which becomes top +2 and bottom +3.
        setPadding(
            paddingLeft,
            paddingTop + floor(needExtraHeight.toDouble()).toInt(),
            paddingRight,
            paddingBottom + ceil(needExtraHeight.toDouble()).toInt()
        )
        requestLayout()

        typedArray.recycle()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The emptiness check also rules out null, so text!! holds, and Spanned text skips
        // conversion and keeps its spans.
        if (!skipNoneBreaking && !TextUtils.isEmpty(text) && text !is SpannableString && text !is Spanned) {
            super.setText(NonBreakingText.converter.convert(text!!), type)
        } else {
            super.setText(text, type)
        }
    }

}
