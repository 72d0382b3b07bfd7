/*
 * Turns each completed register step into a request for the car carHashId. Most steps send one
 * key-value pair through updateRegister, the accident step can send two, and the condition step
 * fetches the register detail instead. Values become strings first, and lists become JSON. START
 * counts as an impossible input and is only reported.
 */
package register.accident

import app.binding.adapter.JsonUtils
import app.mapper.toRemote
import app.mapper.toRemoteList
import app.ui.TitleView
import app.util2.ErrorHandler
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.register.self.view.inputitem.BaseInputItem
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.util.Haptics

class RegisterStepHandler(
    private val registerStepListener: TitleView,
    private val carHashId: String,
    private val haptic: Haptics
) : BaseInputItem.CompleteListener {

    override fun onStepCompleted(step: RegisterStepModel, value: Any) {
        // Runs for every step, START included, before anything is sent.
        haptic.pause()
        when (step) {
            RegisterStepModel.START -> handleError(step)
            RegisterStepModel.CONDITION -> registerStepListener.getRegisterDetail(carHashId)
            // Only the List part of this cast is checked at runtime, so the OPTIONS input has to
            // deliver AdvancedOptionModel elements.
            RegisterStepModel.OPTIONS -> handleOptions(value as List<AdvancedOptionModel>)
            RegisterStepModel.CATEGORIZED_ACCIDENT -> handleValue(value)
            // These send value.toString() under the lowercased step name; for example, MILEAGE
            // with 12000 is sent as mileage=12000.
            RegisterStepModel.MILEAGE,
            RegisterStepModel.TRANSMISSION,
            RegisterStepModel.OPTION_DESCRIPTION,
            RegisterStepModel.COLOR,
            RegisterStepModel.LOCATION_SECOND_PART,
            RegisterStepModel.PAYMENT,
            RegisterStepModel.ACCIDENT_DESCRIPTION,
            RegisterStepModel.UNDECIDED_ACCIDENT_DESCRIPTION,
            RegisterStepModel.DESCRIPTION,
            RegisterStepModel.LEASE_COMPANY,
            RegisterStepModel.TAX_INVOICE_LIMIT,
            RegisterStepModel.IS_FULL_TAX_INVOICE,
            RegisterStepModel.IS_PLATE_INCLUDED_SALE,
            RegisterStepModel.IS_RENTAL_COMPANY_EMPLOYEE,
            RegisterStepModel.OWNER_TYPE,
            RegisterStepModel.OWNER_DESCRIPTION -> putStepValue(step, value.toString())
        }
    }

    // 사고 단계 입력값을 타입에 따라 처리한다.
    private fun handleValue(value: Any) {
        // An AccidentTypeModel is keyed by the lowercased step name, while a
        // PanelAccidentInfoModel goes through buildAccidentParams with apiKey keys. Any other type
        // is recorded, and nothing is sent.
        if(value is AccidentTypeModel) putStepValue(RegisterStepModel.CATEGORIZED_ACCIDENT, value.toRemote().key)
        else if (value is PanelAccidentInfoModel) submitParams(buildAccidentParams(value))
        else ErrorHandler.recordError(IllegalArgumentException("알 수 없는 value type: $value"))
    }

    private fun buildAccidentParams(model: PanelAccidentInfoModel): MutableList<Pair<String, String>> =
        mutableListOf<Pair<String, String>>().apply {
            // The accident type pair always comes first, and at most one more pair follows.
            add(RegisterStepModel.CATEGORIZED_ACCIDENT.apiKey to model.accidentType.toRemote().key)
            // A None or Uncertain model adds its description if present: None with "minor" yields
            // two pairs, and with null only the type pair. An Accident adds its repairs as JSON,
            // or an empty string when serialising returns null.
            val value: Pair<String, String>? = when(model) {
                is PanelAccidentInfoModel.None -> {
                    model.accidentDescription?.let { RegisterStepModel.ACCIDENT_DESCRIPTION.apiKey to it }
                }
                is PanelAccidentInfoModel.Uncertain -> {
                    model.accidentDescription?.let { RegisterStepModel.ACCIDENT_DESCRIPTION.apiKey to it }
                }
                is PanelAccidentInfoModel.Accident -> {
                    model.accidentRepairs?.let { "accident_repairs" to (JsonUtils.toJson(it.toRemoteList()) ?: "") }
                }
            }
            value?.let { add(it) }
        }

    /**
     * A null remote list and a null JSON both fall back to an empty string, and only that fallback
     * records the error.
     */
    private fun handleOptions(options: List<AdvancedOptionModel>) =
        putParam("advanced_options", options.toRemoteList()?.let { JsonUtils.toJson(it) } ?: "".apply {
            ErrorHandler.recordError(IllegalArgumentException("옵션 목록 toJson()오류: $options"))
        })

    private fun handleError(step: RegisterStepModel) =
        ErrorHandler.handleError(
            IllegalArgumentException("[존재할 수 없는 case]유효하지 않은 단계에서 입력: $step")
        )

    private fun putParam(key: String, value: String) = submitPairs(key to value)

    /**
     * Every path ends here: one updateRegister call per completed step, always with carHashId.
     */
    private fun submitParams(params: List<Pair<String, String>>) =
        registerStepListener.updateRegister(carHashId, params)

    /**
     * The key comes from the enum constant's name, so renaming a constant changes the key that is
     * sent.
     */
    private fun putStepValue(step: RegisterStepModel, value: String) =
        putParam(step.name.lowercase(), value)

    // 키-값 쌍들을 한 번에 전송한다.
    private fun submitPairs(vararg items: Pair<String, String>) = submitParams(items.toList())
}
