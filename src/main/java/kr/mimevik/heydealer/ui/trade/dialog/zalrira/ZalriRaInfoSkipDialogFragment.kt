package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.Singleton
import app.databinding.ZalriRaSkipDialogBinding
import app.zalrira.listeners.RetryListener
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment

class ZalriRaInfoSkipDialogFragment : BaseDialogFragment<ZalriRaSkipDialogBinding, DefaultViewModel, Singleton>(
    R.layout.dialog_home_tax_info_skip,
) {

    override val viewModel = DefaultViewModel()

    fun onSkipClicked() {
        // The listener may be the parent fragment, the target fragment or the hosting activity
        val listener = parentFragment as? RetryListener
            ?: targetFragment as? RetryListener
            ?: activity as? RetryListener
        listener?.onRetry()
        dismiss()
    }

    override fun handleEvent(event: Singleton) {
        // This dialog has no events to handle.
    }

    companion object : DialogFragmentTemplate<ZalriRaInfoSkipDialogFragment>()
}
