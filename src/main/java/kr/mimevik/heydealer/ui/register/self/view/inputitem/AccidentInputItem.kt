/*
 * Runs the accident-history step of self registration, where the user picks none, accident or
 * uncertain. Each choice either submits a PanelAccidentInfoModel through the base class's
 * submitValue or opens a screen or dialog to collect more detail. The hasSevereAccident flag is
 * computed once at construction from both owner lists in myCarAccident, and it decides whether
 * "none" can be submitted directly. The init block hands this item to the layout binding, and the
 * current panel value held by the binding supplies the description that the dialogs start from.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import app.databinding.PanelAccidentInfoBinding
import app.ui.HostView.ContextHost
import app.util2.Toaster
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.MyCarAccident
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectActivity
import kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentDialogFragment
import kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentDialogFragment

/**
 * The host's activity serves as the view's Context, and repairModels is passed unchanged to the
 * repair selection screen.
 */
class AccidentInputItem constructor(
    private val context: ContextHost,
    val hashId: String,
    private val repairModels: List<RegisterSelreNixModel>?,
    private val myCarAccident: MyCarAccident,
    completeListener: BaseInputItem.CompleteListener,
    model: PanelAccidentInfoModel?
) : BaseInputItem<PanelAccidentInfoBinding, PanelAccidentInfoModel>(
    R.layout.view_input_panel_accident,
    context.activity,
    RegisterStepModel.CATEGORIZED_ACCIDENT,
    completeListener,
    model
) {

    /**
     * Builds MyCarAccident from the former-owner and current-owner accident lists in messageData,
     * so the severity check sees both owners.
     */
    constructor(
        context: ContextHost,
        hashId: String,
        messageData: CarRegisterMessageDataModel,
        list: List<RegisterSelreNixModel>?,
        completeListener: BaseInputItem.CompleteListener,
        model: PanelAccidentInfoModel?
    ) : this(
        context,
        hashId,
        list,
        MyCarAccident(
            messageData.myCarFormerOwnerAccidentList,
            messageData.myCarCurrentOwnerAccidentList
        ),
        completeListener,
        model
    )

    /**
     * 심각한 사고가 존재하는지
     */
    private val hasSevereAccident: Boolean =
        myCarAccident.myCarFormerOwnerAccidentList?.any { accident ->
            accident.isSevereAccident == true
        } == true ||
            myCarAccident.myCarCurrentOwnerAccidentList?.any { accident ->
                accident.isSevereAccident == true
            } == true

    init {
        // Exposes this item to the layout binding. The binding comes from the base view, so it
        // already exists when this runs.
        binding.setInputItemViewModel(this)
    }

    /**
     * The selection screen's callback wraps the chosen models in an Accident panel and submits it.
     * Because isValid always returns true, that submission always reaches the complete listener.
     */
    private fun openRepairSelect() {
        SelreNixSelectActivity.start(
            context,
            hashId,
            repairModels
        ) { models ->
            submitValue(PanelAccidentInfoModel.Accident(models))
        }
    }

    fun selectAccidentType(accidentType: AccidentTypeModel) {
        when (accidentType) {
            AccidentTypeModel.NONE -> {
                // hasSevereAccident is true only when some accident in either list has
                // isSevereAccident exactly true. Null lists and null flags count as false.
                if (hasSevereAccident) {
                    // If the current panel is not a None value (for example Accident, or still
                    // unset), the cast yields null and the dialog opens with no description.
                    val panel = binding.panelAccidentInfo as? PanelAccidentInfoModel.None
                    // The host kind decides which show overload is used. Nothing is submitted on
                    // this path.
                    when (context) {
                        is ContextHost.ActivityHost -> InputSevereAccidentDialogFragment.show(
                            context.activity,
                            panel?.accidentDescription,
                            myCarAccident
                        )
                        is ContextHost.FragmentHost -> InputSevereAccidentDialogFragment.show(
                            context.fragment,
                            panel?.accidentDescription,
                            myCarAccident
                        )
                    }
                } else {
                    // With no severe accident recorded, an empty None panel is submitted at once,
                    // without a dialog.
                    submitValue(PanelAccidentInfoModel.None())
                }
            }
            AccidentTypeModel.ACCIDENT -> openRepairSelect()
            AccidentTypeModel.UNCERTAIN -> {
                // Reuses the description only when the current panel is already Uncertain;
                // otherwise the dialog gets null.
                val panel = binding.panelAccidentInfo as? PanelAccidentInfoModel.Uncertain
                when (context) {
                    is ContextHost.ActivityHost -> InputUncertainAccidentDialogFragment.newInstanceForActivity(
                        context.activity,
                        hashId,
                        panel?.accidentDescription
                    )
                    is ContextHost.FragmentHost -> InputUncertainAccidentDialogFragment.newInstance(
                        context.fragment,
                        hashId,
                        panel?.accidentDescription
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * The base class calls this with the initial value on each attach, and it stores the panel in
     * the binding.
     */
    override fun setValueInternal(value: PanelAccidentInfoModel) {
        binding.setPanelAccidentInfo(value)
    }

    override fun isValid(value: PanelAccidentInfoModel): Boolean = true

    override fun onValidationFailed() {
        Toaster.showDefault("사고유무를 선택해주세요.")
    }
}
