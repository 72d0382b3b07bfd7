/*
 * Shows the data-sharing consent dialog for a named dealer and forwards its view model's Dismissed
 * event to a listener. The listener is searched in order: parent fragment, then target fragment,
 * then activity. The first one found that implements ActionCallback gets onComplete.
 */
package kr.mimevik.heydealer.ui.dealer.select

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import ui.listeners.ActionCallback
import app.databinding.ThirdProvidePrivacyBinding
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint
class ThirdProvidePrivacyDialogFragment : Hilt_ThirdProvidePrivacyDialogFragment<ThirdProvidePrivacyBinding, ThirdProvidePrivacyViewModel, ThirdProvidePrivacyViewModel.Event>(R.layout.dialog_third_provide_privacy) {
    override val viewModel: ThirdProvidePrivacyViewModel by viewModels()

    override fun handleEvent(event: ThirdProvidePrivacyViewModel.Event) {
        when (event) {
            ThirdProvidePrivacyViewModel.Event.Dismissed -> {
                // If none of the three implements ActionCallback, the event is dropped.
                val listener = parentFragment as? ActionCallback
                    ?: targetFragment as? ActionCallback
                    ?: activity as? ActionCallback
                listener?.onComplete()
            }
        }
    }

    companion object : DialogFragmentTemplate<ThirdProvidePrivacyDialogFragment>() {
        /**
         * The dealer name goes in under the same key the view model reads it from.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            dealerName: String,
        ): DialogFragment = show(
            fragmentManager,
            ThirdProvidePrivacyViewModel.KEY_DEALER_NAME to dealerName,
        )
    }
}
