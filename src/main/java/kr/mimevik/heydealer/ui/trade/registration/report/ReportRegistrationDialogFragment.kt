/*
 * Shows a dialog for reporting a car, opened through the companion's show with the car's hash id.
 * Once the view model signals that the report is done, the dialog finds a DismissCallback among
 * its parent fragment, target fragment and host activity, notifies it, then closes itself.
 */
package kr.mimevik.heydealer.ui.trade.registration.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import activity.Singleton
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import app.databinding.ReportRegistrationBinding
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint
class ReportRegistrationDialogFragment :
    Hilt_ReportRegistrationDialogFragment<ReportRegistrationBinding, ReportRegistrationViewModel, Singleton>(R.layout.dialog_report_registration) {
    override val viewModel: ReportRegistrationViewModel by viewModels()

    interface DismissCallback {
        fun onDismissRequested()
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Each completion event from the view model triggers the callback lookup and the
            // close.
            reportCompleted.observe { requestDismiss() }
        }
    }

    // Notifies the first of parent fragment, target fragment or activity that implements DismissCallback.
    private fun requestDismiss() {
        val dismissCallback = sequenceOf<Any?>(parentFragment, targetFragment, activity)
            .firstNotNullOfOrNull { candidate -> candidate as? DismissCallback }
        dismissCallback?.onDismissRequested()
        // The callback is notified before dismiss(), and when no candidate implements
        // DismissCallback the dialog still closes.
        dismiss()
    }

    companion object :
        DialogFragmentTemplate<ReportRegistrationDialogFragment>() {
        /**
         * The argument key must equal the KEY_CAR_HASH_ID that the view model reads from its saved
         * state, or the car id is not found there.
         */
        fun show(fragmentManager: FragmentManager, carHashId: String): DialogFragment = show(
            fragmentManager,
            "KEY_CAR_HASH_ID" to carHashId,
        )
    }
}
