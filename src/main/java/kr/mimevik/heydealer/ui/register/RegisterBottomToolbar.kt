/*
 * Acts as a custom view that shows registration progress as an animated percentage label and
 * progress bar, and forwards back and next clicks to an optional ClickListener. init hands the
 * view to its layout binding, and the click handlers and loading state go through that binding.
 */
package kr.mimevik.heydealer.ui.register

import android.content.Context
import android.util.AttributeSet
import app.databinding.RegisterBottomBinding
import java.text.DecimalFormat
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarRegisterStepModel
import app.util2.PriceFormatter
import app.view.base.BaseBindingView

class RegisterBottomToolbar(context: Context, attrs: AttributeSet?) :
    BaseBindingView<RegisterBottomBinding>(R.layout.view_register_bottom_toolbar, context, attrs) {

    var buttonClickListener: ClickListener? = null

    init {
        binding.setToolbar(this)

        binding.countText.apply {
            // The quoted '%' is a literal, so the value is not multiplied by 100 and is followed
            // by a fixed suffix: 40 shows as "40% 완료".
            setDecimalFormat(DecimalFormat("#'%' 완료"))
        }
    }

    fun setBackEnable(isLoading: Boolean) {
        binding.setLoading(isLoading)
    }

    fun setProgress(model: CarRegisterStepModel?) {
        // A null model leaves the text and bar as they were.
        if (model == null) return

        // The same percentage drives both the label and the bar, so they stay in step.
        val percent = PriceFormatter.percentOf(model.current.toFloat(), model.total.toFloat())
        binding.countText.animateTo(percent)
        binding.progressBar.setAnimateProgress(percent)
    }

    fun handleBackClick() {
        // With no listener set, the click is ignored.
        buttonClickListener?.onBackClick()
    }

    fun handleNextClick() {
        buttonClickListener?.onNextClick()
    }

    interface ClickListener {
        fun onBackClick()
        fun onNextClick()
    }

}
