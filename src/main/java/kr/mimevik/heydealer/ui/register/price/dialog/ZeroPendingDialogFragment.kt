/*
 * Declares a dialog that only inflates dialog_zero_pending through a ContentBinding, paired with a
 * DefaultViewModel built per instance. Everything it shows comes from that layout and
 * BaseDialogFragment.
 */
package kr.mimevik.heydealer.ui.register.price.dialog

import activity.Singleton
import app.databinding.ContentBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment

class ZeroPendingDialogFragment : BaseDialogFragment<ContentBinding, DefaultViewModel, Singleton>(R.layout.dialog_zero_pending) {
    override val viewModel = DefaultViewModel()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    companion object : DialogFragmentTemplate<ZeroPendingDialogFragment>()
}
