/*
 * Shows the pre-inspection registration screen and turns the view model's UI events into
 * navigation: address selection, reservation time selection, a policy dialog and callbacks to the
 * hosting screen. The view model's legacyZeroRequestForm flag decides whether address and time
 * selection open a separate activity or the newer activity or dialog path. Whichever time picker
 * is used, the chosen date ends up in viewModel.selectDate. Host callbacks are resolved at call
 * time by trying the target fragment, then the parent fragment, then the activity. If none of them
 * implements the interface, the call is silently skipped.
 */
package kr.mimevik.heydealer.ui.register.zero

import kr.mimevik.heydealer.ui.base.view.VideoImageView
import activity.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import app.callback.ActionCallback
import app.callback.RegisterInfoCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterZeroBinding
import register.detail.RegisterDetailScreen
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import kr.mimevik.heydealer.ui.address.ExperimentalSelectAddressActivity
import kr.mimevik.heydealer.ui.register.select.reservation.ReservationTimeDialogFragment
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleActivity
import kr.mimevik.heydealer.ui.trade.dialog.inspect.PreInspectionPolicyDialog
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.ui.address.SelectAddressActivity
import java.util.Date

@AndroidEntryPoint
class RegisterZeroFragment : Hilt_RegisterZeroFragment<RegisterZeroBinding, RegisterZeroViewModel, RegisterZeroViewModel.UiEvent>(R.layout.fragment_register_zero),
    ReservationTimeDialogFragment.TimeSelectionListener,
    ActionCallback {

    companion object : FragmentTemplate<RegisterZeroFragment>() {
        /**
         * The detail model travels in the fragment arguments under KEY_REGISTER_DETAIL, so it is
         * restored with the fragment after recreation instead of being passed through a
         * constructor.
         */
        fun newInstance(registerDetail: RegisterDetailModel): RegisterZeroFragment =
            RegisterZeroFragment().apply {
                arguments = bundleOf("KEY_REGISTER_DETAIL" to registerDetail)
            }
    }

    override val viewModel by viewModels<RegisterZeroViewModel>()

    /**
     * Nothing is held here that needs explicit release.
     */
    override fun releaseResources() = Unit

    // Looks the callback up on the target fragment, then the parent fragment, then the activity.
    private fun selectRegisterInfo(preInspection: SelectRegisterInfoModel.PreInspection) {
        ((targetFragment as? RegisterInfoCallback)
            ?: (parentFragment as? RegisterInfoCallback)
            ?: (activity as? RegisterInfoCallback))
            ?.onRegisterInfo(preInspection)
    }

    /**
     * The legacy path passes the policy note HTML to the address screen. The other path only
     * subscribes onSelect, so the HTML is not used there.
     */
    private fun selectAddress(zeroPolicyNoteHtml: String, onSelect: (AddressInfoModel) -> Unit) {
        if (viewModel.legacyZeroRequestForm) {
            ExperimentalSelectAddressActivity.launchExperimentalSelectAddressActivity(
                context = requireContext(),
                zeroPolicyNoteHtml = zeroPolicyNoteHtml,
                onSelect = onSelect
            )
        } else {
            SelectAddressActivity.subscribe(
                context = requireContext(),
                subscribeAction = onSelect
            )
        }
    }

    /**
     * Until the video renders its first frame, thirdImage stays visible as a placeholder. After
     * that it is hidden so the video shows through.
     */
    private fun setupVideoFirstFrame() {
        binding.videoImage.setFirstFrameListener(object : VideoImageView.FirstFrameListener {
            override fun onRenderedFirstFrame() {
                binding.thirdImage.visibility = View.GONE
            }
        })
    }

    private fun showPolicy(policy: String) {
        PreInspectionPolicyDialog.show(parentFragmentManager, policy)
    }

    /**
     * Both branches feed the chosen date back into viewModel.selectDate. The legacy activity does
     * this through its result lambda, while the dialog reaches onTimeSelected because this
     * fragment is passed as its listener.
     */
    private fun showReservationTimes(reservationTimes: List<ReservationTimeModel>, selectedDate: Date?) {
        if (viewModel.legacyZeroRequestForm) {
            RegisterZeroScheduleActivity.start(
                context = requireContext(),
                reservationTimes = reservationTimes,
                selectedDate = selectedDate,
            ) { date ->
                viewModel.selectDate(date)
            }
        } else {
            ReservationTimeDialogFragment.newInstance(this@RegisterZeroFragment, reservationTimes, selectedDate)
        }
    }

    override fun handleViewEvent(event: RegisterZeroViewModel.UiEvent) {
        when (event) {
            is RegisterZeroViewModel.UiEvent.CompleteReservation -> selectRegisterInfo(event.preInspection)
            is RegisterZeroViewModel.UiEvent.SelectAddress -> selectAddress(event.zeroPolicyNoteHtml, event.onSelect)
            is RegisterZeroViewModel.UiEvent.SelectReservationTimes -> showReservationTimes(event.reservationTimes, event.selectedDate)
            is RegisterZeroViewModel.UiEvent.ShowPolicy -> showPolicy(event.text)
            is RegisterZeroViewModel.UiEvent.RequestPhoneNumber ->
                ((targetFragment as? RegisterInfoCallback)
                    ?: (parentFragment as? RegisterInfoCallback)
                    ?: (activity as? RegisterInfoCallback))
                    ?.observeResult(event.completeListener)
        }
    }

    /**
     * Called by ReservationTimeDialogFragment, because this fragment registered itself as its
     * TimeSelectionListener.
     */
    override fun onTimeSelected(date: Date) {
        viewModel.selectDate(date)
    }

    /**
     * Cancelling brings the video back into view. thirdImage keeps whatever visibility it already
     * had.
     */
    override fun onCancel() {
        with(binding) {
            videoImage.visibility = View.VISIBLE
        }
    }

    /**
     * Confirming swaps the video out for the third image, which reverses what the first-frame
     * listener did.
     */
    override fun onConfirm() {
        with(binding) {
            thirdImage.visibility = View.VISIBLE
            videoImage.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            // The option view receives the activity only when it is a BaseActivity, and null
            // otherwise.
            optionView.setImageSource(activity as? BaseActivity<*>)
            // secondImage asks the hosting RegisterDetailScreen to close and firstImage asks it to
            // retry. The host is found in the same target, parent, activity order.
            secondImage.setOnClickListener {
                ((targetFragment as? RegisterDetailScreen)
                    ?: (parentFragment as? RegisterDetailScreen)
                    ?: (activity as? RegisterDetailScreen))?.close()
            }
            firstImage.setOnClickListener {
                ((targetFragment as? RegisterDetailScreen)
                    ?: (parentFragment as? RegisterDetailScreen)
                    ?: (activity as? RegisterDetailScreen))?.onRetry()
            }
        }

        setupVideoFirstFrame()
    }
}
