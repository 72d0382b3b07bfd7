/*
 * Data binding adapters that fill and style a TextView from layout attributes: a counting number
 * animation, a price title with an underline, a manager description with a colored name, formatted
 * dates, hex colors, digit-based text sizes, accident summaries, and auction status with a notice
 * icon. Each adapter sets text or a property directly on the view it extends, and most of them
 * leave the view unchanged when their model is null. The animation keeps its last value in a view
 * tag. The auction status adapter sets HTML text first and then appends the icon to that text.
 */
@file:JvmName("TextViewExtensionsKt")

package app.binding.time

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.adapter.accentTextFromResource
import app.binding.adapter.letIfNotNull
import app.binding.adapter.setHtmlText
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.DealerModel
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.heydealer.model.TradeCarModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

@BindingAdapter("animationDate", "animationBase", "animationFmt", "animationDuration", requireAll = false)
internal fun TextView.animateNumber(number: Int?, base: Int?, fmt: String?, duration: Long?) =
        run {
            if (number == null) {
                return@run
            }
            // The last animated number is kept in a view tag, so binding the same value again
            // leaves the running or finished animation alone.
            if (number == getTag(R.id.text_animation_value)) {
                return@run
            }
            setTag(R.id.text_animation_value, number)

            val format = fmt ?: "%d"
            val duration = duration ?: 1000L
            // The default base is the largest power of ten not above the number. For 4321, log10
            // gives 3.63, which is truncated to 3, so the count starts at 1000. For 7 it starts at
            // 1.
            val base = base ?: 10.0.pow(log10(number.toDouble()).toInt()).toInt()

            // Counts the shown value up from base to number while the animation runs
            val textView = this
            startAnimation(object : Animation() {
                init {
                    setDuration(duration)
                }

                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    super.applyTransformation(interpolatedTime, t)
                    // The shown value moves linearly from base and is truncated. For example,
                    // counting from 1000 to 4321 shows 2660 at half time. At the end it equals
                    // number. The format must accept one integer.
                    textView.text = String.format(format, base + ((number - base) * interpolatedTime).toInt())
                }
            })
        }

@BindingAdapter("bidModel")
internal fun TextView.setBidPrice(model: BidModel?) {
    model?.let { bidModel ->
        val price = context.getString(R.string.price_fmt, bidModel.price)
        val title = context.getString(R.string.select_dealer_view_title, bidModel.fullName, price)
        val spannable = SpannableString(title)
        // Only the first occurrence of the formatted price in the title is underlined.
        val start = title.indexOf(price)

        spannable.setSpan(UnderlineSpan(), start, start + price.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text = spannable
    }
}

@BindingAdapter("drawablePaddingDp")
internal fun TextView.setDrawablePaddingDp(paddingDp: Float) =
        run {
            // The value is rounded, so 4.5 becomes 5, and is assigned as pixels with no density
            // scaling.
            compoundDrawablePadding = paddingDp.roundToInt()
        }

@BindingAdapter("bindingManager")
internal fun TextView.setManagerDescription(manager: DealerModel.ReductionReview.Manager?) {
    manager?.let {
        // This prefixed name is both inserted into the description and the part colored blue.
        val name = "${context.getString(R.string.heydealer)} ${manager.name}"
        val descriptionMessage = context.getString(R.string.reduction_evaluation_center_description_fmt, name)
        text = descriptionMessage.accentTextFromResource(R.color.blue, name)
    }
}

@BindingAdapter("fmtDate", "fmtDatePrefix", requireAll = false)
internal fun TextView.setFormattedDate(date: Date?, prefix: String?) {
    // A null date sets the text to null instead of leaving the old text in place.
    text = date?.run {
        val calendar = Calendar.getInstance()
        calendar.time = this
        // Minutes are dropped when the time is exactly on the hour. Any other time also shows the
        // minute field.
        val fmt = if (calendar.get(Calendar.MINUTE) == 0) {
            "yyyy-MM-dd E요일 aa h시"
        } else {
            "yyyy-MM-dd E요일 aa h시 m분"
        }
        val builder = StringBuilder()
        // The prefix is joined directly before the date, with no separator.
        prefix.letIfNotNull { builder.append(prefix) }
        builder.append(SimpleDateFormat(fmt, Locale.getDefault()).format(this)).toString()
    }
}

@BindingAdapter("hexColor")
internal fun TextView.setTextColorHex(hexColor: String?) {
    hexColor?.run {
        // Null or blank strings keep the current color. Any other text goes to Color.parseColor,
        // which throws on a format it cannot parse.
        if (isNotBlank()) {
            setTextColor(Color.parseColor(this))
        }
    }
}

/**
 * Applies [digitsSize] from the first non-digit character to the end of [text].
 */
@BindingAdapter("digits", "digitsSize")
internal fun TextView.setDigitsSize(text: String, digitsSize: Int) = run {
    val digitPattern = Regex("[0-9]")
    val spannable = SpannableString(text)
    // The size applies from the first non-digit onward, e.g. "120km" resizes from index 3; text
    // made only of digits gets no span.
    val start = text.indexOfFirst { !digitPattern.matches(it.toString()) }
    if (start >= 0) {
        spannable.setSpan(AbsoluteSizeSpan(digitsSize, true),
                start,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}

@BindingAdapter("detail")
internal fun TextView.setAccidentHistory(detail: PriceCarModel.Detail?) {
    if (detail == null) {
        return
    }
    val messages = ArrayList<CharSequence>()
    // The accident text is pink only for ACCIDENT and gray otherwise. The record and loss texts
    // are always pink.
    val colorId = if (detail.accident == AccidentTypeModel.ACCIDENT) {
        R.color.medium_pink
    } else {
        R.color.cool_gray
    }
    val accidentMessage = detail.accidentDisplay.accentTextFromResource(colorId)
    if (accidentMessage.isNotEmpty()) {
        messages.add(accidentMessage)
    }

    detail.carHistory?.recordDisplay.letIfNotNull {
        val message = it.accentTextFromResource(R.color.medium_pink)
        // A separator is added only after an earlier part, so the result never starts with " · ".
        if (messages.isNotEmpty()) {
            messages.add(" · ")
        }
        messages.add(message)
    }

    detail.carHistory?.lossDisplay.letIfNotNull {
        val message = it.accentTextFromResource(R.color.medium_pink)
        if (messages.isNotEmpty()) {
            messages.add(" · ")
        }
        messages.add(message)
    }
    // TextUtils.concat keeps the color span of each part. With no parts, the text becomes empty.
    text = TextUtils.concat(*messages.toTypedArray())
}

@BindingAdapter("tradeCar")
internal fun TextView.setAuctionStatus(tradeCar: TradeCarModel?) {
    tradeCar?.also { model ->
        setHtmlText(model.auction.statusMessage)
        // The icon is appended only after the HTML status text is set, because appending reads the
        // current text.
        if (model.needShowScheduleChoicePopup) {
            appendNoticeIcon()
        }
    }
}

/**
 * Appends the notice icon as an image span after the current text.
 */
private fun TextView.appendNoticeIcon() = run {
    // Bounds must be set for the ImageSpan to draw. If the drawable is missing, the text stays as
    // it is.
    val drawable = ContextCompat.getDrawable(context, R.drawable.icon_notice_small)?.also { drawable ->
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    } ?: return@run
    // The trailing "@" is a placeholder that the icon span covers on screen. The current text
    // becomes a plain string here, so earlier spans are not kept.
    val message = "${text} @"
    val spannableWithIcon = SpannableString(message)
    spannableWithIcon.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableWithIcon.length - 1, spannableWithIcon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableWithIcon
}
