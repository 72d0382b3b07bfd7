/*
 * Input item for the CONDITION step. It opens RegisterCarConditionDialogActivity in REGISTER mode
 * for the given car. When that activity calls back, the item submits Unit. The value holds no
 * data: submitting it only marks the step as done.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDialogActivity

class CarConditionInputItem(
    context: Context,
    private val carHashId: String,
    private val carConditionModel: CarConditionModel,
    completeListener: BaseInputItem.CompleteListener
) : SelectTextInputItem<Unit>(context, RegisterStepModel.CONDITION, completeListener) {

    init {
        setText(context.getString(R.string.register_input_condition_btn))
    }

    /**
     * The callback submits Unit whatever the activity did, since the callback receives no result
     * to check.
     */
    override fun onSelect() {
        RegisterCarConditionDialogActivity.start(context,
                carHashId,
                carConditionModel,
                CarConditionModeModel.REGISTER) {
            submitValue(Unit)
        }
    }

    override fun toDisplayText(value: Unit): CharSequence? {
        return null
    }

    /**
     * Unit can't be invalid, so every submission is accepted.
     */
    override fun isValid(value: Unit): Boolean {
        return true
    }

    override fun onValidationFailed() {
    }
}
