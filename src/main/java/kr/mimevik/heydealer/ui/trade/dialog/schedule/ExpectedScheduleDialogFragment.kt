/*
 * Decides whether a trade car needs a schedule prompt and shows one of two schedule dialogs for
 * it. newInstance returns an instance already in the child fragment manager, or works out a
 * DialogType and passes it with the car as arguments. When the view is created, handleDialogType
 * reads the type back and either shows the schedule choice dialog or opens the enable-schedule
 * select dialog and closes itself. A chosen schedule is sent to the view model, and each emission
 * of its result dismisses this dialog and refreshes the nearest Refreshable host.
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import activity.Singleton
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.EnableScheduleSelectTypeModel
import kr.mimevik.heydealer.model.ScheduleChoiceModel
import kr.mimevik.heydealer.model.ScheduleChoiceStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import app.prefs.PreferenceStore
import app.util2.ErrorHandler
import app.databinding.ExpectedScheduleBinding

@AndroidEntryPoint
class ExpectedScheduleDialogFragment : Hilt_ExpectedScheduleDialogFragment<ExpectedScheduleBinding,
    ExpectedScheduleViewModel, Singleton>(R.layout.dialog_expected_schedule),
    ScheduleChoiceDialogFragment.Listener {

    /**
     * Parcelable so it can be stored in the arguments bundle; ScheduleChoice carries no data,
     * while the other case carries the selection type.
     */
    sealed class DialogType : Parcelable {

        @Parcelize
        object ScheduleChoice : DialogType()

        @Parcelize
        data class EnableScheduleSelectDialog(
            val type: EnableScheduleSelectTypeModel
        ) : DialogType()
    }

    /**
     * Read lazily on first use. It throws when arguments or the car is missing, and a value of the
     * wrong type is also recorded through ErrorHandler before the throw.
     */
    private val tradeCar: TradeCarModel by lazy {
        val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get("ARGUMENT_TRADE_CAR")
        val model = value as? TradeCarModel
        if (value != null && model == null) {
            ErrorHandler.recordError(
                IllegalArgumentException("[존재할 수 없는 case]${value.javaClass}가 ${TradeCarModel::class.java} 타입이 아님")
            )
        }
        model ?: throw IllegalArgumentException("Bundle.get(ARGUMENT_TRADE_CAR)에 값이 없음")
    }

    override val viewModel: ExpectedScheduleViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches can't close it, so it closes only through the dismiss()
        // calls in this class.
        setCancelable(false)
        handleDialogType()
        withViewModel {
            result.observe {
                refreshParent()
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    private fun handleDialogType() {
        val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get("ARGUMENT_DIALOG_TYPE")
        val dialogType = value as? DialogType
        if (value != null && dialogType == null) {
            ErrorHandler.recordError(
                IllegalArgumentException("[존재할 수 없는 case]${value.javaClass}가 ${DialogType::class.java} 타입이 아님")
            )
        }
        dialogType ?: throw IllegalArgumentException("Bundle.get(ARGUMENT_DIALOG_TYPE)에 값이 없음")
        // For ScheduleChoice this dialog stays open because it receives onScheduleChosen; for the
        // select type it opens the next dialog and dismisses right away.
        if (dialogType is DialogType.ScheduleChoice) showScheduleChoice()
        else if (dialogType is DialogType.EnableScheduleSelectDialog) {
            showEnableScheduleSelect(dialogType)
            dismiss()
        }
    }

    private fun showEnableScheduleSelect(dialogType: DialogType.EnableScheduleSelectDialog) {
        EnableScheduleSelectDialogFragment
            .show(this, tradeCar.hashId, dialogType.type)
    }

    private fun showScheduleChoice() {
        // Records a flag in PreferenceStore for this car's hashId; isLaterThan10DaysRequired later
        // reads isScheduleSelectDialogNeeded for the same id.
        PreferenceStore.setScheduleSelectDialogNeeded(tradeCar.hashId)
        ScheduleChoiceDialogFragment
            .show(this, tradeCar.auction.selectedAt!!)
    }

    private fun refreshParent() {
        // Looks up the host in order: target fragment first, then parent fragment, then activity.
        // If none implements Refreshable, nothing is refreshed.
        dismiss()
        val refreshable = targetFragment as? Refreshable
            ?: parentFragment as? Refreshable
            ?: activity as? Refreshable
        refreshable?.refresh()
    }

    override fun onScheduleChosen(scheduleChoice: ScheduleChoiceModel) {
        // A LaterThan10Days choice also opens the select dialog with CHOICE, but the update below
        // is sent for every choice.
        if (scheduleChoice is ScheduleChoiceModel.LaterThan10Days) {
            showEnableScheduleSelect(
                DialogType.EnableScheduleSelectDialog(EnableScheduleSelectTypeModel.CHOICE)
            )
        }
        viewModel.updateExpectedSchedule(tradeCar.hashId, scheduleChoice)
    }

    interface Refreshable {
        fun refresh()
    }

    companion object : DialogFragmentTemplate<ExpectedScheduleDialogFragment>() {

        /**
         * True only when the status is a schedule-choice status and the required type is ANY.
         */
        private val TradeCarModel.isScheduleChoiceRequired: Boolean
            get() = status.isScheduleChoiceStatus &&
                    auction.scheduleChoiceStatus is ScheduleChoiceStatusModel.Required &&
                    (auction.scheduleChoiceStatus as ScheduleChoiceStatusModel.Required).type == ScheduleChoiceStatusModel.RequireType.ANY

        private fun TradeCarModel.isLaterThan10DaysRequired(
            type: EnableScheduleSelectTypeModel,
            skipCheckPreference: Boolean
        ): Boolean {
            // Needs LATER_THAN_10_DAYS and a true skipCheckPreference argument. It then passes
            // when the type skips the preference check or the preference says the dialog is
            // needed. For example, skipCheckPreference false always gives false.
            return status.isScheduleChoiceStatus &&
                    auction.scheduleChoiceStatus is ScheduleChoiceStatusModel.Required &&
                    (auction.scheduleChoiceStatus as ScheduleChoiceStatusModel.Required).type == ScheduleChoiceStatusModel.RequireType.LATER_THAN_10_DAYS &&
                    skipCheckPreference &&
                    (type.skipCheckPreference || PreferenceStore.isScheduleSelectDialogNeeded(hashId))
        }

        /**
         * The two checks need different required types (ANY or LATER_THAN_10_DAYS), so at most one
         * matches. It returns null when neither does.
         */
        private fun getDialogType(tradeCar: TradeCarModel, selectType: EnableScheduleSelectTypeModel, skipCheckPreference: Boolean) = when {
            tradeCar.isScheduleChoiceRequired -> ExpectedScheduleDialogFragment.DialogType.ScheduleChoice
            tradeCar.isLaterThan10DaysRequired(selectType, skipCheckPreference) -> ExpectedScheduleDialogFragment.DialogType.EnableScheduleSelectDialog(selectType)
            else -> null
        }

        fun shouldShowDialog(
            tradeCar: TradeCarModel,
            selectType: EnableScheduleSelectTypeModel,
            skipCheckPreference: Boolean
        ): Boolean {
            // Lets callers check first, because newInstance throws when no type applies.
            return getDialogType(tradeCar, selectType, skipCheckPreference) != null
        }

        fun newInstance(
            fragment: Fragment,
            tradeCar: TradeCarModel,
            selectType: EnableScheduleSelectTypeModel,
            skipCheckPreference: Boolean
        ): ExpectedScheduleDialogFragment {

            with(fragment.childFragmentManager) {
                // An instance that is already shown is returned as is, so the car and type passed
                // to this call are ignored.
                find(this)?.let {
                    return it
                }
            }

            val dialogType = getDialogType(tradeCar, selectType, skipCheckPreference)
                ?: throw IllegalArgumentException("유효하지 않은 dialog type, tradeCar: $tradeCar")

            // These keys must match the ones read by tradeCar and handleDialogType.
            return show(
                fragment,
                "ARGUMENT_TRADE_CAR" to tradeCar,
                "ARGUMENT_DIALOG_TYPE" to dialogType
            ) as ExpectedScheduleDialogFragment
        }
    }
}
