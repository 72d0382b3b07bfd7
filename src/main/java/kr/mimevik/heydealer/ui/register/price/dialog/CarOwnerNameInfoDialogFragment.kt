/*
 * Shows the owner-name info dialog and opens a chat when its view model sends a signal. After the
 * view is created, each emission on the view model's signal calls openChat. openChat starts
 * ChatFlowActivity with the OWNER_NAME_INFO referrer.
 */
package kr.mimevik.heydealer.ui.register.price.dialog

import activity.Singleton
import app.databinding.CarOwnerNameInfoBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity

@AndroidEntryPoint
class CarOwnerNameInfoDialogFragment :
    Hilt_CarOwnerNameInfoDialogFragment<CarOwnerNameInfoBinding, CarOwnerNameInfoViewModel, Singleton>(R.layout.dialog_owner_name_info) {
    /**
     * The viewModels() delegate scopes this to the fragment, so it survives configuration changes.
     * Its emit() calls are what reach openChat.
     */
    override val viewModel: CarOwnerNameInfoViewModel by viewModels()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            // Keep the scroll view at the bottom whenever the content's layout changes
            expandable.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                scrollView.scrollTo(0, scrollView.getChildAt(0).height)
            }
        }

        // Every emission opens a new chat, and the dialog stays open because nothing here
        // dismisses it.
        withViewModel {
            signal.observe { openChat() }
        }
    }

    private fun openChat() {
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.OWNER_NAME_INFO)
    }

    companion object : DialogFragmentTemplate<CarOwnerNameInfoDialogFragment>()
}
