/*
 * Custom view that keeps a nullable list of advanced options and hands it directly to its layout
 * binding. The getter returns the last list set, null included.
 */
package kr.mimevik.heydealer.ui.trade.view

import android.content.Context
import android.util.AttributeSet
import app.view.base.BaseBindingView
import app.databinding.AdvancedOptionListBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AdvancedOptionModel

class CarOptionView(context: Context, attrs: AttributeSet) : BaseBindingView<AdvancedOptionListBinding>(R.layout.view_car_option, context, attrs) {

    private var optionList: List<AdvancedOptionModel>? = null

    fun getOptionList(): List<AdvancedOptionModel>? = optionList

    fun setOptionList(list: List<AdvancedOptionModel>?) {
        optionList = list
        binding.setOptions(optionList)
    }
}
