/*
 * Displays a dealer badge bound through data binding and, when its image is tapped, shows a
 * balloon tooltip above it with the badge's help text. setBadge stores the badge in the binding;
 * showTooltip reads it back from there.
 */
package kr.mimevik.heydealer.ui.dealer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DealerBadgeBinding
import app.databinding.PlainTextBindingBase
import app.view.base.BaseBindingView
import com.skydoves.balloon.Balloon
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.DealerModel

class DealerBadgeView(context: Context, attr: AttributeSet?) :
    BaseBindingView<DealerBadgeBinding>(R.layout.view_dealer_badge, context, attr) {

    fun setBadge(badge: DealerModel.Badge?) {
        binding.badge = badge
    }

    /**
     * The click listener is attached after inflation, once binding.imageView exists.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.imageView.setOnClickListener {
            showTooltip()
        }
    }

    /**
     * Inflates the tooltip layout, sets its text from the bound badge and runs pending bindings
     * before the balloon uses it; a null badge gives null text.
     */
    private fun showTooltip() {
        val tooltip = DataBindingUtil.inflate<PlainTextBindingBase>(
            LayoutInflater.from(context),
            R.layout.tooltip_dealer_badge,
            null,
            false,
        ).apply {
            text = binding.badge?.helpText
            executePendingBindings()
        }.run { root }

        Balloon.Builder(context).apply {
            setLayout(tooltip)
            setCornerRadius(4.0f)
            setBackgroundColorResource(R.color.navy_10)
            setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            setMarginBottom(4)
            setArrowSize(6)
            // Ties the balloon to viewLifecycleOwner so it follows that lifecycle.
            setLifecycleOwner(viewLifecycleOwner)
        }.build().showAlignTop(binding.imageView)
    }
}
