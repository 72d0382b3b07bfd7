/*
 * Applies design-system font weight, text size, line spacing and line-height padding to one
 * TextView, from either a TextStyle or XML attributes. Vertical padding is changed by offsets
 * stored in two fields, so each later call replaces the earlier offset instead of adding to it.
 * applyAttributes can set padding twice, first from the text size and then from the style, and the
 * second call takes over.
 */
package app.ui.font

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import kr.mimevik.design.component.text.FontWeight
import kr.mimevik.design.component.text.TextStyle
import res.StyleableRes
import kotlin.math.ceil
import kotlin.math.floor

class TextViewFontHelper(private val view: TextView) {

  // Padding offsets currently added on top of the view's own padding
  private var appliedTopOffset: Int = 0
  private var appliedBottomOffset: Int = 0

  private fun applyFontPadding(lineHeight: Float) {
    // A non-positive value, such as the -1 fallback when the attribute is missing, leaves the
    // padding unchanged.
    if (lineHeight <= 0) return

    // For a line height of 20px and a text size of 15px, the extra is 2.5, so 2px goes on top and
    // 3px on the bottom. A line height smaller than the text size gives negative offsets.
    val extraPadding = ((lineHeight - view.textSize) / 2).toDouble()
    val calculatedTopOffset = floor(extraPadding).toInt()
    val calculatedBottomOffset = ceil(extraPadding).toInt()

    // Taking away the previously applied offset keeps the view's own padding as the base.
    val top = view.paddingTop + calculatedTopOffset - appliedTopOffset
    val bottom = view.paddingBottom + calculatedBottomOffset - appliedBottomOffset
    view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)

    appliedTopOffset = calculatedTopOffset
    appliedBottomOffset = calculatedBottomOffset
  }

  private fun createTypeface(fontWeight: FontWeight): Typeface? {
    return if (Build.VERSION.SDK_INT >= 28) {
      val weight =
        when (fontWeight) {
          FontWeight.Light -> 300
          FontWeight.Regular -> 400
          FontWeight.Bold -> 700
        }
      // From API 28, the numeric weight is applied to the default family, using a null base
      // typeface.
      Typeface.create(null as Typeface?, weight, false)
    } else {
      // Typeface.create() does not support fontweight under Api.28
      // so we have to use font resource
      fontWeight.getTypeface(view.context)
    }
  }

  fun applyWeight(fontWeight: FontWeight) {
    val typeface =
      if (view.isInEditMode) {
        createTypeface(fontWeight)
      } else {
        fontWeight.getTypeface(view.context)
      }
    view.typeface = typeface
  }

  fun applyTextAppearance(textAppearanceResId: Int) {
    val a = view.context.obtainStyledAttributes(textAppearanceResId, StyleableRes.HeyDealerTheme)
    val textSize = a.getDimension(StyleableRes.TextSize, -1f)
    applyFontPadding(lineHeight = textSize)
    a.recycle()
  }

  fun applyStyle(style: TextStyle) {
    applyWeight(fontWeight = style.fontWeight)
    // Dip values are converted with the system display metrics and rounded up to whole pixels.
    view.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      ceil(
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          style.size,
          Resources.getSystem().displayMetrics,
        )
      ),
    )
    view.setLineSpacing(
      ceil(
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          style.lineSpacingExtra,
          Resources.getSystem().displayMetrics,
        )
      ),
      1f,
    )
    applyFontPadding(
      lineHeight =
        ceil(
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            style.lineHeight,
            Resources.getSystem().displayMetrics,
          )
        )
    )

    // With the built-in font padding off, the computed offsets alone set the vertical spacing.
    view.includeFontPadding = false
  }

  fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    val a = view.context.obtainStyledAttributes(attrs, StyleableRes.HeyDealerTheme, defStyleAttr, 0)
    val textSize = a.getDimension(StyleableRes.TextSize, -1f)
    applyFontPadding(lineHeight = textSize)
    // The integer attribute picks a TextStyle by ordinal and reads -1 when it is absent. A style
    // is applied only when fromOrdinal returns one.
    TextStyle.fromOrdinal(a.getInt(StyleableRes.FontWeight, -1))?.let { style -> applyStyle(style) }
    a.recycle()
  }
}
