/*
 * Dialog for changing an inspection schedule, driven by events from its view model. Those events
 * open an address picker, a reservation time dialog or a pre-inspection policy dialog, or close
 * the dialog. The fragment passes itself as the TimeSelectionListener of
 * ReservationTimeDialogFragment, and the chosen Date goes back through setScheduleDate. After
 * scheduleChangedEvent, the first ScheduleCallback found is notified before dismissal. newInstance
 * shows the dialog with the car hash id and pre-inspection model as arguments.
 */
package kr.mimevik.heydealer.ui.trade.dialog.inspect

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import callback.ScheduleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PreInspectionModel
import kr.mimevik.heydealer.ui.register.select.reservation.ReservationTimeDialogFragment
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.ui.address.SelectAddressActivity
import app.databinding.ChangeInspectScheduleBinding

@AndroidEntryPoint
class ChangeInspectScheduleDialogFragment :
    Hilt_ChangeInspectScheduleDialogFragment<ChangeInspectScheduleBinding, ChangeInspectScheduleViewModel, Singleton>(R.layout.dialog_change_inspect_schedule),
    ReservationTimeDialogFragment.TimeSelectionListener {

    override val viewModel: ChangeInspectScheduleViewModel by viewModels()

    /**
     * Reached from ReservationTimeDialogFragment, because showReservationTimes hands this fragment
     * in as its listener.
     */
    override fun onTimeSelected(date: Date) {
        viewModel.setScheduleDate(date)
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            viewModel.addressChangeEvent.observe(::selectAddress)
            // The event value is destructured into the time list and the currently selected date,
            // which may be null.
            viewModel.timeCheckEvent.observe { (reservationTimes, selectedDate) ->
                showReservationTimes(reservationTimes, selectedDate)
            }
            viewModel.scheduleChangedEvent.observe { dismissSchedule() }
            viewModel.addressNoteEvent.observe(::showPreInspectionPolicyDialog)
        }
    }

    private fun dismissSchedule() {
        // Lookup order is targetFragment, then parentFragment, then activity. If none implements
        // ScheduleCallback, no callback runs, but the dialog is still dismissed.
        val listener = targetFragment as? ScheduleCallback
            ?: parentFragment as? ScheduleCallback
            ?: activity as? ScheduleCallback
        listener?.onScheduleChanged()
        dismiss()
    }

    private fun selectAddress(callback: (AddressInfoModel) -> Unit) {
        // The callback comes from the view model's event, so the address chosen in
        // SelectAddressActivity is delivered straight back to the view model's code.
        SelectAddressActivity.subscribe(requireContext(), callback)
    }

    private fun showPreInspectionPolicyDialog(policy: String) {
        PreInspectionPolicyDialog.show(parentFragmentManager, policy)
    }

    private fun showReservationTimes(reservationTimes: List<ReservationTimeModel>, selectedDate: Date?) {
        // Passing this as the first argument is what routes the picked time back to
        // onTimeSelected; a null selectedDate is forwarded unchanged.
        ReservationTimeDialogFragment.newInstance(this, reservationTimes, selectedDate)
    }

    companion object : DialogFragmentTemplate<ChangeInspectScheduleDialogFragment>() {

        /**
         * "KEY_CAR_HASH_ID" is the same key IdCardUploadViewModel reads with getRequired. The cast
         * assumes show returns an instance of this dialog.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            carHashId: String,
            preInspection: PreInspectionModel
        ): ChangeInspectScheduleDialogFragment =
            show(
                fragmentManager,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_PRE_INSPECTION" to preInspection
            ) as ChangeInspectScheduleDialogFragment
    }
}
