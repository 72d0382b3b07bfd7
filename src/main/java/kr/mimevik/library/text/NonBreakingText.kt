package kr.mimevik.library.text

import app.text.TextSpacing

/**
 * Keeps a text from breaking between words: spaces, slashes and hyphens become their
 * non-breaking forms.
 */
object NonBreakingText {
    val converter = Converter { text -> TextSpacing.applySpacing(text, false) ?: text }

    fun interface Converter {
        fun convert(text: CharSequence): CharSequence
    }
}
