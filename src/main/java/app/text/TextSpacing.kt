/*
 * Prepares text so that it never wraps. Text that has no spans gets its spaces, slashes and
 * hyphens swapped for the non-breaking characters listed below. Every non-null result is then
 * copied into a SpannableStringBuilder with a NoBreakSpan covering its full length.
 */
package app.text

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

object TextSpacing {

    private val replacements = arrayOf(
        // Non-breaking space
        Pair(" ", "\u00a0"),
        // Fraction slash
        Pair("/", "\u2044"),
        // Non-breaking hyphen
        Pair("-", "\u2011")
    )

    @JvmStatic
    fun applySpacing(charSequence: CharSequence?, ignore: Boolean): CharSequence? {
        return charSequence
            ?.let {
                // Spanned input, including anything this method has already returned, skips the
                // replacement because replace returns a plain String and would drop its spans.
                // Blank or ignored text is passed through unchanged but still gets the span.
                if (ignore || isAlreadyProcessed(it) || it.isBlank()) {
                    it
                } else {
                    replaceSeparators(it)
                }
            }
            ?.let { makeUnbreakable(it) }
    }

    @JvmStatic
    fun makeUnbreakable(charSequence: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(charSequence)
        builder.setSpan(NoBreakSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun isAlreadyProcessed(charSequence: CharSequence?): Boolean {
        return charSequence == null || charSequence.isEmpty() ||
                charSequence is SpannableString || charSequence is Spanned
    }

    private fun replaceSeparators(charSequence: CharSequence): CharSequence {
        var value = charSequence
        for ((key, replacement) in replacements) {
            // Each key becomes a Regex. None of these characters has a special meaning in a regex,
            // so no escaping is needed.
            value = value.replace(key.toRegex(), replacement)
        }

        return value
    }

}
