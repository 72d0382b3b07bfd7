package kr.mimevik.heydealer.ui.register.self.view.inputitem

import app.ui.HostView.ContextHost
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel

/**
 * The mileage step: a number input that also refuses a mileage below the one the registry
 * recorded at the car's last inspection (mileageInfo.recent), since a car's mileage only grows.
 */
class MileageInputItem(
    context: ContextHost,
    val hashId: String,
    step: RegisterStepModel,
    title: String,
    hint: String,
    inputType: Int,
    completeListener: BaseInputItem.CompleteListener,
    selectedValue: String?,
    private val mileageInfo: CarRegisterMessageDataModel.MileageInfo?,
) : TextInputItem2(context, step, title, hint, completeListener, selectedValue, inputType) {

    override fun isValid(value: String): Boolean {
        if (!super.isValid(value)) return false
        val recent = mileageInfo?.recent ?: return true
        return value.toInt() >= recent
    }
}
