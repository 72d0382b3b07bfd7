package app.text

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks text whose separators TextSpacing has already made non-breaking; it changes no drawing.
 */
class NoBreakSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) = Unit
}
