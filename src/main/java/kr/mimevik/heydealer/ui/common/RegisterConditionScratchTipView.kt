/*
 * Shows a pager of three cropped scratch example images whose visibility is flipped through the
 * binding's visible flag. The layout gets this view as tipView, presumably so it can call
 * toggleScratchTip.
 */
package kr.mimevik.heydealer.ui.common

import android.content.Context
import android.util.AttributeSet
import app.databinding.ScratchTipPagerBinding
import app.view.base.BaseBindingView
import carimage.CarImagePagerAdapter
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarImageLoadType

class RegisterConditionScratchTipView(context: Context, attr: AttributeSet?) :
    BaseBindingView<ScratchTipPagerBinding>(R.layout.view_register_condition_scratch_tip, context, attr) {
    init {
        binding.pager.adapter = CarImagePagerAdapter(CarImageLoadType.CROP).apply {
            setImages(listOf(R.drawable.img_scratch_1, R.drawable.img_scratch_2, R.drawable.img_scratch_3))
        }
        binding.tipView = this
    }

    fun toggleScratchTip() {
        // Each call inverts the current flag, so two calls restore the original state.
        binding.visible = !binding.visible
    }
}
