/*
 * Static binding helpers for image and accident views: one loads a URL with a fixed set of
 * filters, and the other two pick an accident's amount text and text color. Each returns without
 * touching the view when its input is null.
 */
package kr.mimevik.heydealer.ui.base

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarHistorySummaryModel
import uc.b_2
import app.util2.ImageLoader
import app.util2.PriceFormatter

object ViewBindings {

    private val placeholderTags = arrayOf(
        b_2.e(25),
        b_2.g(3, 3, 6),
        b_2.c(10),
        b_2.b(5)
    )

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        if (url == null) {
            return
        }
        // Clears the current drawable first so a reused view doesn't keep showing the previous
        // image while the new one loads.
        imageView.setImageDrawable(null)
        ImageLoader
            .load2(url)
            .filters(*placeholderTags)
            .into2(imageView)
    }

    @JvmStatic
    fun setAccidentAmountText(textView: TextView, accident: CarHistorySummaryModel.MyCarAccident?) {
        if (accident == null) return

        val repairEstimateAmount = accident.repairEstimateAmount
        val insuranceAmount = accident.insuranceAmount

        // A positive repair estimate wins over the insurance amount. For example, repair 0 and
        // insurance 1500 shows 1500 formatted, and when neither is positive the fixed fallback
        // label is shown.
        textView.text = when {
            repairEstimateAmount != null && repairEstimateAmount > 0 -> {
                PriceFormatter.formatPriceEok(repairEstimateAmount)
            }

            insuranceAmount != null && insuranceAmount > 0 -> {
                PriceFormatter.formatPriceEok(insuranceAmount)
            }

            else -> {
                "미확정"
            }
        }
    }

    @JvmStatic
    fun setAccidentColor(textView: TextView, accident: CarHistorySummaryModel.MyCarAccident?) {
        if (accident == null) return

        val colorRes =
            if (accident.isSevereAccident) {
                R.color.red
            } else {
                val repairEstimateAmount = accident.repairEstimateAmount
                val insuranceAmount = accident.insuranceAmount

                // Only when both amounts are exactly 0 is the faded color used. A null amount
                // falls through to navy, e.g. repair null and insurance 0.
                if (repairEstimateAmount == 0 && insuranceAmount == 0) {
                    R.color.navy_8
                } else {
                    R.color.navy
                }
            }

        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }
}
