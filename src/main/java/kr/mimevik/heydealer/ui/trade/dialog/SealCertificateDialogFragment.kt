/*
 * Shows seal certificate info in a dialog that cannot be cancelled, and turns the view model's
 * capture request into a screenshot of the dialog's root view. A caller opens it through
 * newInstance, which passes the car hash id and the certificate model as arguments under the view
 * model's own key constants. Events flow one way: the view model posts CaptureRequested, and
 * handleEvent sends it on to captureScreen.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.adapter.screenCapture
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SealCertificateInfoModel
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel.Companion.KEY_CAR_HASH_ID
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel.Companion.KEY_SEAL_CERTIFICATE_INFO
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel.Event
import app.databinding.SealCertificateInfoBinding

@AndroidEntryPoint
class SealCertificateDialogFragment : Hilt_SealCertificateDialogFragment<SealCertificateInfoBinding, SealCertificateInfoViewModel, SealCertificateInfoViewModel.Event>(R.layout.dialog_seal_certificate_info) {

    override val viewModel by viewModels<SealCertificateInfoViewModel>()

    override fun handleEvent(event: Event) {
        when (event) {
            Event.CaptureRequested -> captureScreen()
        }
    }

    private fun captureScreen() {
        // The capture runs in the view lifecycle scope, so the job is tied to the dialog's view
        // rather than to the fragment instance.
        viewLifecycleOwner.lifecycleScope.launch {
            val fragmentView = binding.root
            fragmentView.screenCapture()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
    }

    companion object : DialogFragmentTemplate<SealCertificateDialogFragment>() {
        /**
         * Both arguments are stored under the same constants that SealCertificateInfoViewModel
         * reads from its SavedStateHandle, so the keys on both sides must stay in step.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            carHashId: String,
            sealCertificateInfo: SealCertificateInfoModel
        ): SealCertificateDialogFragment {
            // The cast depends on the template's show returning the fragment instance it created
            // for this class.
            return show(
                fragmentManager,
                KEY_CAR_HASH_ID to carHashId,
                KEY_SEAL_CERTIFICATE_INFO to sealCertificateInfo
            ) as SealCertificateDialogFragment
        }
    }

}
