@file:JvmName("HtmlKt")

package app.binding.adapter

import android.os.Build
import android.text.Html
import android.text.Spanned
import app.util2.PriceFormatter

fun String.toSpanned(): Spanned {
    return fromHtml()
}

fun String.fromHtml(getter: Html.ImageGetter? = null): Spanned {
    // From API 24 the overload with flags is used; older versions only have the flagless one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_OPTION_USE_CSS_COLORS, getter, null)
    } else {
        Html.fromHtml(this, getter, null)
    }
}

/**
 * The text with its html tags taken out; entities are left as they are.
 */
fun PriceFormatter.Formatter.stripHtml(html: String): String = html.replace(Regex("<[^>]*>"), "")
