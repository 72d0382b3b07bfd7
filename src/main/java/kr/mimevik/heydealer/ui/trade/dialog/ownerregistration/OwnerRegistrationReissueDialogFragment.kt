/*
 * A dialog that cannot be cancelled and whose view model is supplied by Hilt. Callers open it
 * through the companion's show, which passes the reissue URL under the same key that
 * OwnerRegistrationReissueViewModel reads from its SavedStateHandle.
 */
package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration

import event.EmptyEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OwnerRegistrationReissueBinding
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class OwnerRegistrationReissueDialogFragment : Hilt_OwnerRegistrationReissueDialogFragment<OwnerRegistrationReissueBinding, OwnerRegistrationReissueViewModel, EmptyEvent>(
    R.layout.dialog_owner_registration_reissue
) {

    override val viewModel by viewModels<OwnerRegistrationReissueViewModel>()

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the dialog do not close it.
        isCancelable = false
    }

    companion object : DialogFragmentTemplate<OwnerRegistrationReissueDialogFragment>() {
        /**
         * Pairs the URL with KEY_REISSUE_URL so the view model can find it. The cast narrows the
         * template's return value to this fragment type.
         */
        fun show(fragmentManager: FragmentManager, reissueUrl: String) = show(
            fragmentManager,
            OwnerRegistrationReissueViewModel.KEY_REISSUE_URL to reissueUrl
        ) as OwnerRegistrationReissueDialogFragment
    }
}
