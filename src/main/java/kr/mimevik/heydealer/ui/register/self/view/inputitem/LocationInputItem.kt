/*
 * Input item for the LOCATION_SECOND_PART step. It opens SelectLocationActivity and submits the id
 * of the chosen second-level part. Ids that are not positive fail validation, and the user sees an
 * error toast.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.heydealer.model.LocationPartModel
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationActivity

class LocationInputItem(
    context: Context,
    completeListener: BaseInputItem.CompleteListener
) : SelectTextInputItem<Int>(context, RegisterStepModel.LOCATION_SECOND_PART, completeListener) {

    init {
        setText("판매지역 선택 >")
    }

    override fun onSelect() {
        SelectLocationActivity.start(context) { part: LocationPartModel.LocationSecondPart? ->
            part ?: return@start
            submitValue(part.id)
        }
    }

    override fun toDisplayText(value: Int): CharSequence? {
        return null
    }

    override fun isValid(value: Int): Boolean {
        // For example, id 0 or -1 returns false, which leads to onValidationFailed.
        return value > 0
    }

    override fun onValidationFailed() {
        showWithType("판매지역을 선택해주세요.", ToastTypeModel.ERROR)
    }

    /**
     * Sets the label text only. It submits no value.
     */
    fun setLocation(location: String) {
        setText(location)
    }
}
