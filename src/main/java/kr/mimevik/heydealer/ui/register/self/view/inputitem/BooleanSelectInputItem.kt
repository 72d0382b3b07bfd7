/*
 * Builds one clickable label per pair of string resource and value, in list order, inside the
 * container. Clicking a label sets its flag and submits that label's value. viewByValue maps each
 * value to its label's text view, so the initial value can be shown as selected when the base
 * class applies it on attach.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.adapter.isNotNull
import app.databinding.ContainerBinding
import app.databinding.LabelBinding
import kr.mimevik.design.component.text.HeyDealerTextView
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel

/** Input item for boolean select. */
class BooleanSelectInputItem<T : Any>(
    context: Context,
    type: RegisterStepModel,
    pairs: List<Pair<Int, T>>,
    completeListener: BaseInputItem.CompleteListener,
    initValue: T? = null
) : BaseInputItem<ContainerBinding, T>(
    R.layout.view_input_boolean_select,
    context,
    type,
    completeListener,
    initValue
) {

    /**
     * Keys use the map's equality, so when two pairs share a value the later label replaces the
     * earlier one here.
     */
    private val viewByValue = mutableMapOf<T, HeyDealerTextView>()

    init {
        // Inflating with attachToRoot true appends each label to the container as it is created.
        pairs.forEach { (stringRes, value) ->
            DataBindingUtil.inflate<LabelBinding>(
                LayoutInflater.from(context),
                R.layout.item_register_input_option,
                binding.container,
                true
            )!!.apply {
                root.setOnClickListener {
                    setFlag(true)
                    submitValue(value)
                }
                setText(context.getString(stringRes))
                viewByValue[value] = textView
            }
        }
    }

    override fun isValid(value: T) = value.isNotNull()

    override fun setValueInternal(value: T) {
        // A value that matches no pair selects nothing. Labels that are already selected are not
        // cleared.
        viewByValue[value]?.isSelected = true
    }

    override fun onValidationFailed() {}
}
