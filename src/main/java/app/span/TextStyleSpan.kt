package app.span

import android.text.style.UnderlineSpan

/**
 * The span setUnderlinedText lays over a whole text: it underlines it.
 */
class TextStyleSpan : UnderlineSpan()
