/*
 * Shows a two-button notice for foreign cars. The first button only closes the dialog. The second
 * opens a chat tagged CAR_NUMBER_FOREIGN and then closes the dialog.
 */
package kr.mimevik.heydealer.ui.register.price.dialog

import activity.Singleton
import android.os.Bundle
import android.view.View
import app.databinding.TextPairBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity

class ForeignCarNoticeDialogFragment : BaseDialogFragment<TextPairBinding, DefaultViewModel, Singleton>(R.layout.dialog_foreign_car_notice) {
    /**
     * Built directly rather than through viewModels(), so each fragment instance gets a new one.
     */
    override val viewModel = DefaultViewModel()

    private fun setupButtons() {
        withBinding {
            firstTextView.setOnClickListener {
                dismiss()
            }

            secondTextView.setOnClickListener {
                ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.CAR_NUMBER_FOREIGN)
                dismiss()
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so that withBinding has a binding to attach listeners to.
        setupButtons()
    }

    companion object : DialogFragmentTemplate<ForeignCarNoticeDialogFragment>()
}
