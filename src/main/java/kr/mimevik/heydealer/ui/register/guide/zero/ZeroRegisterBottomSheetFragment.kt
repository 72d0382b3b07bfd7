/*
 * Turns the UI events of RegisterZeroViewModel into screens (address picking, phone permission and
 * verification, reservation time choice) and tells the host when a reservation completes. Each
 * navigation step checks viewModel.legacyZeroRequestForm to choose between two screen variants.
 * Results go back through callbacks: chosen dates reach viewModel.selectDate, and address and
 * phone results reach the lambdas carried by the events. showSchedule logs an analytics event and
 * expands the sheet.
 */
package kr.mimevik.heydealer.ui.register.guide.zero

import activity.BaseActivity
import app.common.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ZeroRegisterBottomSheetBinding
import device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.address.ExperimentalSelectAddressActivity
import kr.mimevik.heydealer.ui.register.guide.BaseGuideBottomSheetFragment
import kr.mimevik.heydealer.ui.register.select.reservation.ReservationTimeDialogFragment
import kr.mimevik.heydealer.ui.register.verify.ExperimentalVerifyActivity
import kr.mimevik.heydealer.ui.register.verify.VerifyActivity
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel.UiEvent
import app.databinding.RegisterZeroTitleBinding
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleActivity
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.ui.address.SelectAddressActivity
import kr.mimevik.library.ui.base.PersistBottomSheetFragment
import permission.PermissionType
import app.prefs.PermissionChecker
import permission.dialog.PermissionRequestDialog
import prisadex.SendPrisaDexListener
import usecase.SendLogUseCase
import usecase.UpdateRegisterUseCase
import java.util.Date

/**
 * Passes the collapsed and expanded layouts with WRAP height to the base sheet, and implements
 * TimeSelectionListener so the non-legacy time dialog can report back through onTimeSelected.
 */
@AndroidEntryPoint
class ZeroRegisterBottomSheetFragment: Hilt_ZeroRegisterBottomSheetFragment<RegisterZeroViewModel, UiEvent, RegisterZeroTitleBinding, ZeroRegisterBottomSheetBinding>(
    R.layout.layout_zero_register_collapse,
    R.layout.layout_zero_register_expand,
    PersistBottomSheetFragment.HeightMode.WRAP
), ReservationTimeDialogFragment.TimeSelectionListener {

    companion object : BaseGuideBottomSheetFragment.FragmentTemplate<ZeroRegisterBottomSheetFragment>() {
        private val FRAGMENT_KEY = "KEY_REGISTER_DETAIL"

        /**
         * Supplies FRAGMENT_KEY as the argument key that the FragmentTemplate companion uses.
         */
        override fun argumentKey(): String = FRAGMENT_KEY
    }

    override val viewModel: RegisterZeroViewModel by viewModels()

    /**
     * Read on first access and then cached, so viewModel.registerDetail must be ready by the time
     * the verifier or showSchedule first uses it.
     */
    private val hashId: String by lazy { viewModel.registerDetail.registerCar.hashId }

    @Inject
    lateinit var logPermissionUseCase: UpdateRegisterUseCase

    @Inject
    lateinit var device: DeviceInfo

    @Inject
    lateinit var logUserActionUseCase: SendLogUseCase

    override fun handleViewEvent(event: UiEvent) {
        // The when is exhaustive over the UiEvent cases shown; ShowPolicy has no handling.
        when (event) {
            is UiEvent.ShowPolicy -> {

            }
            is UiEvent.SelectAddress -> {
                selectAddress(event.zeroPolicyNoteHtml, event.onSelect)
            }
            is UiEvent.RequestPhoneNumber -> {
                requestPhoneNumber(event.completeListener)
            }
            is UiEvent.SelectReservationTimes -> {
                selectSchedule(event.reservationTimes, event.selectedDate)
            }
            is UiEvent.CompleteReservation -> {
                notifyHost()
            }
        }
    }

    private fun selectSchedule(
        reservationTimes: List<ReservationTimeModel>,
        selectedDate: Date?
    ) {
        // Both branches feed the date into viewModel.selectDate: the legacy activity does it
        // through its onSelect lambda, and the dialog does it through onTimeSelected, since this
        // fragment is passed as its listener.
        if (viewModel.legacyZeroRequestForm) {
            RegisterZeroScheduleActivity.start(requireContext(), reservationTimes, selectedDate, onSelect = { date -> viewModel.selectDate(date) })
        } else {
            ReservationTimeDialogFragment.newInstance(this, reservationTimes, selectedDate)
        }
    }

    override fun onTimeSelected(date: Date) {
        viewModel.selectDate(date)
    }

    private fun selectAddress(zeroPolicyNoteHtml: String, onSelect: (AddressInfoModel) -> Unit) {
        // Only the legacy address screen receives zeroPolicyNoteHtml; the other branch subscribes
        // onSelect alone.
        if (viewModel.legacyZeroRequestForm) {
            ExperimentalSelectAddressActivity.launchExperimentalSelectAddressActivity(requireContext(), zeroPolicyNoteHtml, onSelect)
        } else {
            SelectAddressActivity.subscribe(context = requireContext(), subscribeAction = onSelect)
        }
    }

    private fun requestPhoneNumber(onResult: (Boolean) -> Unit) {
        // The permission check runs inside a coroutine on the fragment's lifecycleScope. If
        // verified is false, onResult is not invoked on this path.
        lifecycleScope.launch {
            val verified = PermissionChecker.checkGranted(
                activity = requireActivity(),
                info = PermissionType.PHONE.toPermission(),
                listener = createVerifier(),
            )
            if (verified) {
                ensurePhoneNumber(onResult)
            }
        }
    }

    /**
     * The listener takes viewLifecycleOwner.lifecycleScope, so it must be created while the
     * fragment's view exists.
     */
    private fun createVerifier(): PermissionRequestDialog.Listener {
        return SendPrisaDexListener(
            carHashId = hashId,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            logPermissionUseCase = logPermissionUseCase
        )
    }

    private fun ensurePhoneNumber(onResult: (Boolean) -> Unit) {
        val phoneNumber = device.phoneNumber
        // A non-empty device number resolves straight to true; an empty one sends the user to
        // phone verification.
        val hasNumber = phoneNumber.isNotEmpty()
        if (hasNumber) {
            onResult(true)
        } else {
            verifyPhone(onResult)
        }
    }

    private fun verifyPhone(onResult: (Boolean) -> Unit) {
        if (viewModel.legacyZeroRequestForm) {
            // In both branches the callback passes false to onResult once the verification
            // activity returns.
            ExperimentalVerifyActivity.startActivityForResultAlways(requireContext()) {
                onResult(false)
            }
        } else {
            VerifyActivity.startActivityForResultAlways(requireContext()) {
                onResult(false)
            }
        }
    }

    fun showSchedule() {
        lifecycleScope.launch {
            // The collected log result is ignored. Because the launch does not block, expand()
            // runs right away without waiting for the log call to finish.
            logUserActionUseCase.sendLog(hashId, AnalyticsEvent.ENTER_ZERO_SCHEDULE_PAGE).collect { result ->

            }
        }
        expand()
    }
}
