/*
 * A non-cancelable dialog collects the details for an untact trade. It observes the view model's
 * flows to open address, bank and reservation-time pickers. Results from the bank and time pickers
 * come back through listener callbacks and are forwarded to the view model. A Finish UI event
 * starts the chat flow, while a finishFlow emission notifies a Dismissible host and closes the
 * dialog.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import callback.Dismissible
import app.databinding.InputUntactTradeInfoBinding
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.model.BankModel
import kr.mimevik.heydealer.model.ConsignmentPolicyModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.register.select.reservation.ReservationTimeDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankDialogFragment
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.ui.address.SelectAddressActivity

@AndroidEntryPoint
class InputUntactTradeInfoDialogFragment : Hilt_InputUntactTradeInfoDialogFragment<InputUntactTradeInfoBinding, InputUntactTradeInfoViewModel, InputUntactTradeInfoViewModel.UiEvent>(R.layout.dialog_input_untact_trade_info),
    ReservationTimeDialogFragment.TimeSelectionListener,
    SelectBankDialogFragment.OnBankSelectedListener {

    override val viewModel: InputUntactTradeInfoViewModel by viewModels()

    companion object Factory : DialogFragmentTemplate<InputUntactTradeInfoDialogFragment>() {
        // Hands the car hash id and consignment policy to show as keyed pairs and casts the
        // returned fragment, so anything reading these arguments must use the same key strings.
        fun create(fragmentManager: FragmentManager, carHashId: String, consignmentPolicy: ConsignmentPolicyModel): InputUntactTradeInfoDialogFragment {
            return show(
                fragmentManager,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_CONSIGNMENT_POLICY" to consignmentPolicy,
            ) as InputUntactTradeInfoDialogFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so closing depends on explicit
        // dismiss calls such as the one in notifyAndDismiss.
        isCancelable = false
    }

    override fun onTimeSelected(date: Date) {
        // Reached because showReservationDialog passes this fragment as the listener to
        // ReservationTimeDialogFragment.
        viewModel.selectDate(date)
    }

    override fun onBankSelected(bank: BankModel) {
        // Receives the bank picked in the dialog opened when confirmFlow emits.
        viewModel.selectBank(bank)
    }

    override fun handleEvent(event: InputUntactTradeInfoViewModel.UiEvent) {
        when (event) {
            // Opening the chat does not dismiss this dialog; closing it is left to finishFlow.
            InputUntactTradeInfoViewModel.UiEvent.Finish -> openChatFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Each emission is a handler that receives the address picked in
            // SelectAddressActivity.
            addressFlow.observe(::selectAddress)
            confirmFlow.observe {
                // Uses childFragmentManager so the bank dialog is nested under this fragment.
                SelectBankDialogFragment.show(childFragmentManager)
            }
            // Each emission carries the available reservation times and the currently selected
            // date, which may be null when nothing has been picked yet.
            reservationFlow.observe { (reservationTimes, selectedDate) ->
                showReservationDialog(reservationTimes, selectedDate)
            }
            finishFlow.observe {
                notifyAndDismiss()
            }
        }
    }

    // Notifies the first Dismissible among parent fragment, target fragment and activity, then closes the dialog.
    private fun notifyAndDismiss() {
        val listener = parentFragment as? Dismissible
            ?: targetFragment as? Dismissible
            ?: activity as? Dismissible
        // When no host implements Dismissible, the safe call skips the notification, but the
        // dialog still dismisses itself.
        listener?.dismiss()
        dismiss()
    }

    private fun selectAddress(handler: (AddressInfoModel) -> Unit) {
        SelectAddressActivity.subscribe(requireContext(), handler)
    }

    private fun openChatFlow() {
        // Tags the chat it opens as coming from an untact trade request.
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.UNTACT_TRADE_REQUEST)
    }

    private fun showReservationDialog(times: List<ReservationTimeModel>, datetime: Date?) {
        ReservationTimeDialogFragment.newInstance(this, times, datetime)
    }
}
