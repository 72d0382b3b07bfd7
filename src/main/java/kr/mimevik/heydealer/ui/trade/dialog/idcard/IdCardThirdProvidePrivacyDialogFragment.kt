/*
 * Shows a static privacy-notice dialog from its layout resource, using the default view model. It
 * has no events to handle.
 */
package kr.mimevik.heydealer.ui.trade.dialog.idcard

import activity.Singleton
import androidx.fragment.app.viewModels
import app.databinding.SimpleViewModelBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class IdCardThirdProvidePrivacyDialogFragment :
    Hilt_IdCardThirdProvidePrivacyDialogFragment<SimpleViewModelBinding, DefaultViewModel, Singleton>(
        R.layout.dialog_id_card_third_provide_privacy,
    ) {

    override val viewModel by viewModels<DefaultViewModel>()

    override fun handleEvent(event: Singleton) {
        // This dialog has no events to handle.
    }

    /**
     * The template companion supplies the show call that the upload dialog uses to open this
     * notice over its child fragment manager.
     */
    companion object : DialogFragmentTemplate<IdCardThirdProvidePrivacyDialogFragment>()
}
