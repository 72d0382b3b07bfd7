/*
 * Colors the first occurrence of a substring within a CharSequence, resolving resource colors
 * through the application context.
 */
@file:JvmName("SpannableExtensionsKt")

package app.binding.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.BaseApplication
import app.util2.ErrorHandler

/**
 * target defaults to the receiver itself, so calling with only colorId colors the whole text.
 */
fun CharSequence.accentTextFromResource(colorId: Int, target: CharSequence = this): SpannableString =
    accentText(ContextCompat.getColor(BaseApplication.instance, colorId), target)

fun CharSequence.accentText(colorCode: Int, accentText: CharSequence): SpannableString {
    val color = ForegroundColorSpan(colorCode)
    val start = indexOf(accentText.toString())

    // When the substring is absent, the error goes to ErrorHandler and an uncolored copy is
    // returned rather than throwing.
    if (start == -1) {
        ErrorHandler.handleError(IllegalArgumentException("잘못된 targetString 입니다."))
        return SpannableString(this)
    }

    val end = start + accentText.length
    return SpannableString(this).apply {
        setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
