/*
 * TextView binding helpers that set typefaces, colors and resource text, render HTML, and build
 * spans: partial colors, underlines, and clickable ranges. Clickable ranges need
 * LinkMovementMethod to receive taps, so each helper that adds links also sets it. The resource-id
 * helpers skip null or non-positive ids, so an unset binding leaves the view unchanged.
 */
@file:JvmName("TextViewExtensionsKt")

package app.binding.adapter

import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.BaseApplication
import app.TextColorIds
import app.span.TextStyleSpan
import app.ui.font.getTypeface as toTypeface
import app.util2.GlideImageGetter
import app.util2.PriceFormatter
import java.util.concurrent.TimeUnit
import kr.mimevik.design.component.text.FontWeight
import kr.mimevik.design.component.text.HeyDealerTextView

/**
 * Returns early if any argument is null; targetString is the full text, ssBuilder the part to
 * color, and colorId goes to accentText as a color value, not resolved as a resource.
 */
fun TextView.setAccentText(targetString: CharSequence?, ssBuilder: CharSequence?, colorId: Int?) {
    targetString ?: return
    ssBuilder ?: return
    colorId ?: return
    text = targetString.accentText(colorId, ssBuilder)
}

fun TextView.setTypefaceBold(isBold: Boolean) {
    typeface = if (isBold) BaseApplication.instance.boldTypeface
    else BaseApplication.instance.regularTypeface
}


/**
 * The href check runs on the raw HTML before any stripping, so links still get LinkMovementMethod;
 * the parsed result, with images loaded through GlideImageGetter, is then wrapped by
 * setUnderlinedText.
 */
fun TextView.setHtmlText(html: String?, isStripHtml: Boolean = false) {
    html?.let {
        val htmlString = (if (isStripHtml) PriceFormatter.stripHtml(it) else it).toString()
        if (it.contains("href")) movementMethod = LinkMovementMethod.getInstance()
        setUnderlinedText(htmlString.fromHtml(GlideImageGetter(this)))
    }
}

/**
 * Puts one TextStyleSpan over the whole text with flags 0; null text leaves the view unchanged.
 */
fun TextView.setUnderlinedText(text: CharSequence?) {
    text ?: return
    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(TextStyleSpan(), 0, spannableString.length, 0)
    this.text = spannableString
}

/**
 * Underlines the view's whole text (or stops underlining it) through the paint, so text set later
 * keeps the style.
 */
fun TextView.setUnderlinedText(isUnderlined: Boolean) {
    paintFlags = if (isUnderlined) paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
    else paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
}

/**
 * A view of the library text view type gets the weight through its own setFontWeight; any other
 * TextView gets the matching typeface resolved from its context.
 */
fun TextView.setFontWeight2(isBold: Boolean) {
    val fontWeight = if (isBold) FontWeight.Bold else FontWeight.Regular
    if (this is HeyDealerTextView) this.setFontWeight(fontWeight)
    else this.typeface = fontWeight.toTypeface(this.context)
}

/**
 * TextView내에 변경하고 싶은 특정 문자열부분만 클릭 이벤트를 주는 함수.
 */
fun TextView.setClickableText(
    clickableOriginalText: CharSequence,
    clickableText: CharSequence,
    clickListener: View.OnClickListener?
) {
    // fromLast false makes the first occurrence of clickableText the clickable one.
    setClickableTextWithDirection(
        clickableOriginalText = clickableOriginalText,
        clickableText = clickableText,
        fromLast = false,
        clickListener = clickListener
    )
}

/**
 * An empty clickableText returns before touching the view; otherwise the text is always replaced
 * and LinkMovementMethod set, even when no match is found.
 */
fun TextView.setClickableTextWithDirection(
    clickableOriginalText: CharSequence,
    clickableText: CharSequence,
    fromLast: Boolean,
    clickListener: View.OnClickListener?
) {
    if (clickableText.isEmpty()) return

    val spannableString = clickableOriginalText.run {
        SpannableString(this)
    }
    // Example: original "a b a" with clickable "a" gives start 4 and end 5 when fromLast, and
    // start 0 and end 1 otherwise.
    val startIndex =
        if (fromLast) clickableOriginalText.lastIndexOf(clickableText.toString()) else
            clickableOriginalText.indexOf(clickableText.toString())
    val endIndex = startIndex + clickableText.length

    // A missing match gives -1, so no span is added and the plain text is shown.
    if (startIndex >= 0) applyClickableSpan(spannableString, resources, startIndex, endIndex, clickListener)

    this.run {
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Click, underline and color spans cover the same range; a null listener makes taps do nothing.
 */
private fun applyClickableSpan(
    spannableString: SpannableString, resources: Resources,
    start: Int, end: Int,
    listener: View.OnClickListener?
) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }
    }

    val color = ForegroundColorSpan(ResourcesCompat.getColor(resources, TextColorIds.clickableText, null))

    spannableString.apply {
        setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Non-positive ids count as unset, and the color is resolved through the application context.
 */
fun TextView.setTextColorIfPositive(colorId: Int?) {
    if (colorId == null || colorId <= 0) return
    setTextColor(ContextCompat.getColor(BaseApplication.instance, colorId))
}

fun TextView.setTextResIfPositive(textId: Int?) {
    if (textId == null || textId <= 0) return
    setText(textId)
}


/**
 * Splits milliseconds into hours, minutes and seconds; durationFormat wins and receives the three
 * as Long arguments, else durationFormatFromResource is appended after a space.
 */
fun TextView.setDurationText(durationMilis: Long, durationFormatFromResource: String?, durationFormat: String?) {
    val durationSec = durationMilis / 1000
    val hour = TimeUnit.SECONDS.toHours(durationSec)
    val min = TimeUnit.SECONDS.toMinutes(durationSec) - TimeUnit.HOURS.toMinutes(hour)
    // Example: 3,725,000 ms is 3725 s, giving hour 1, min 62 - 60 = 2 and sec 3725 - 3720 = 5,
    // shown as "01:02:05".
    val sec = TimeUnit.SECONDS.toSeconds(durationSec) - TimeUnit.SECONDS.toMinutes(durationSec) * 60
    text = when {
        durationFormat != null -> String.format(durationFormat, hour, min, sec)
        durationFormatFromResource != null -> {
            val durationStringFormat = "%02d:%02d:%02d" + " %s"
            String.format(durationStringFormat, hour, min, sec, durationFormatFromResource)
        }
        else -> {
            val durationStringFormat = "%02d:%02d:%02d"
            String.format( durationStringFormat, hour, min, sec )
        }
    }
}

/**
 * false leaves existing underline spans in place; only true changes the text.
 */
fun TextView.setUnderlineEnabled(isEnabled: Boolean) {
    if(isEnabled) {
        val content = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, 0)
        }
        text = content
    }
}
