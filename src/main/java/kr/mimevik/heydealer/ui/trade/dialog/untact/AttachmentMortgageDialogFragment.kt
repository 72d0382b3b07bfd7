/*
 * Shows a modal dialog for a car's attachment mortgage that, once its view model reports
 * Completed, tells a listener and closes itself. The companion passes the car hash id and mortgage
 * model to the template's show under string keys.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AttachmentMortgageBinding
import dialog.DefaultDialogActionInterface
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.AttachmentMortgageModel

@AndroidEntryPoint
class AttachmentMortgageDialogFragment : Hilt_AttachmentMortgageDialogFragment<AttachmentMortgageBinding, AttachmentMortgageViewModel, AttachmentMortgageViewModel.ViewModelEvent>(R.layout.dialog_attachment_mortgage) {

    override val viewModel: AttachmentMortgageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turning off cancel blocks back-press and outside-touch dismissal, so in this file the
        // dialog closes only through closeParent.
        isCancelable = false
    }

    override fun handleEvent(event: AttachmentMortgageViewModel.ViewModelEvent) {
        when (event) {
            AttachmentMortgageViewModel.ViewModelEvent.Completed -> closeParent()
        }
    }

    // Notifies the nearest listener (parent, target or activity) and closes the dialog
    private fun closeParent() {
        // Takes the first of parent fragment, target fragment, then activity that implements the
        // interface; if none does, no callback is made but the dialog still dismisses.
        val parent = (parentFragment as? DefaultDialogActionInterface) ?: (targetFragment as? DefaultDialogActionInterface) ?: (activity as? DefaultDialogActionInterface)
        parent?.onCompleted()
        dismiss()
    }

    companion object : DialogFragmentTemplate<AttachmentMortgageDialogFragment>() {
        fun newInstance(fragmentManager: FragmentManager, carHashId: String, attachmentMortgage: AttachmentMortgageModel) = show(fragmentManager,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_ATTACHMENT_MORTGAGE" to attachmentMortgage
        )
    }
}
