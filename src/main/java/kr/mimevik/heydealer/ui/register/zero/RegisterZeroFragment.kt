package kr.mimevik.heydealer.ui.register.zero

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
import launcher.FragmentCompanion
import java.util.Date

@AndroidEntryPoint
class RegisterZeroFragment : FragmentTemplate<RegisterZeroBinding>(R.layout.fragment_register_zero),
    ReservationTimeDialogFragment.TimeSelectionListener,
    ActionCallback {

    companion object : FragmentCompanion<RegisterZeroFragment>() {
        fun newInstance(registerDetail: RegisterDetailModel): RegisterZeroFragment =
            RegisterZeroFragment().apply {
                // Passed through the arguments bundle so the model is restored when the system
                // recreates the fragment.
                arguments = bundleOf("KEY_REGISTER_DETAIL" to registerDetail)
            }
    }

    override val viewModel by viewModels<RegisterZeroViewModel>()

    // Looks the callback up on the target fragment, then the parent fragment, then the activity.
    private fun selectRegisterInfo(preInspection: SelectRegisterInfoModel.PreInspection) {
        ((targetFragment as? RegisterInfoCallback)
            ?: (parentFragment as? RegisterInfoCallback)
            ?: (activity as? RegisterInfoCallback))
            ?.onRegisterInfo(preInspection)
    }

    /**
     * Only the legacy form path receives the policy note HTML. The other address picker is given
     * just the callback.
     */
    private fun selectAddress(zeroPolicyNoteHtml: String, onSelect: (AddressInfoModel) -> Unit) {
        if (viewModel.isLegacyZeroRequestForm()) {
            ExperimentalSelectAddressActivity.launch(
                context = requireContext(),
                zeroPolicyNoteHtml = zeroPolicyNoteHtml,
                onSelect = onSelect
            )
        } else {
            SelectAddressActivity.subscribe(
                context = requireContext(),
                onSelect = onSelect
            )
        }
    }

    /**
     * The thumbnail covers the video until its first frame is ready, which avoids showing an empty
     * player.
     */
    private fun setupVideoFirstFrame() {
        binding.vivRegisterSelectZeroVideo.setFirstFrameListener {
            binding.ivRegisterSelectZeroThumbnail.visibility = View.GONE
        }
    }

    private fun showPolicy(policy: String) {
        with(PreInspectionPolicyDialog.FACTORY) {
            createDialog(parentFragmentManager, policy)
        }
    }

    /**
     * Both paths end in viewModel.selectDate. The activity path reports through the lambda, and
     * the dialog path reports through onTimeSelected on this fragment.
     */
    private fun showReservationTimes(reservationTimes: List<ReservationTimeModel>, selectedDate: Date) {
        if (viewModel.isLegacyZeroRequestForm()) {
            RegisterZeroScheduleActivity.start(
                context = requireContext(),
                reservationTimes = reservationTimes,
                selectedDate = selectedDate,
            ) { date ->
                viewModel.selectDate(date)
            }
        } else {
            with(ReservationTimeDialogFragment.FACTORY) {
                createDialog(fragment = this@RegisterZeroFragment, reservationTimes, selectedDate)
            }
        }
    }

    /**
     * RequestPhoneNumber looks up the host in the same order as selectRegisterInfo. If no host
     * implements RegisterInfoCallback, the event is dropped without notice.
     */
    override fun handleViewEvent(event: RegisterZeroViewModel.ViewEvent) {
        when (event) {
            is RegisterZeroViewModel.ViewEvent.CompleteReservation -> selectRegisterInfo(event.preInspection)
            is RegisterZeroViewModel.ViewEvent.SelectAddress -> selectAddress(event.zeroPolicyNoteHtml, event.onSelect)
            is RegisterZeroViewModel.ViewEvent.SelectReservationTimes -> showReservationTimes(event.reservationTimes, event.selectedDate)
            is RegisterZeroViewModel.ViewEvent.ShowPolicy -> showPolicy(event.policy)
            is RegisterZeroViewModel.ViewEvent.RequestPhoneNumber ->
                ((targetFragment as? RegisterInfoCallback)
                    ?: (parentFragment as? RegisterInfoCallback)
                    ?: (activity as? RegisterInfoCallback))
                    ?.observeResult(event.completeListener)
        }
    }

    override fun onTimeSelected(date: Date) {
        viewModel.selectDate(date)
    }

    /**
     * Cancel brings the video back without touching the thumbnail, so the thumbnail stays hidden
     * if it was already gone.
     */
    override fun onCancel() {
        with(binding) {
            vivRegisterSelectZeroVideo.visibility = View.VISIBLE
        }
    }

    /**
     * Confirm swaps the video for the thumbnail. It undoes what the first-frame listener did.
     */
    override fun onConfirm() {
        with(binding) {
            ivRegisterSelectZeroThumbnail.visibility = View.VISIBLE
            vivRegisterSelectZeroVideo.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding {
            optionView.setImageSource(activity as? BaseActivity)
            // Host lookup runs target, then parent, then activity. With no RegisterDetailScreen
            // host, the click does nothing.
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

        // Runs after the click listeners are set, so the thumbnail stays visible until the video
        // reports its first frame.
        setupVideoFirstFrame()
    }
}
