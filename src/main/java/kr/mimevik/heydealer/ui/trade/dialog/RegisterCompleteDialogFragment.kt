/*
 * Shows the register-complete dialog using the shared dialog base, a plain DefaultViewModel and no
 * events of its own. The dialog cannot be dismissed by back press or an outside touch, and callers
 * open it through the companion template.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import activity.Singleton
import android.os.Bundle
import android.view.View
import app.databinding.PanelBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment

class RegisterCompleteDialogFragment :
    BaseDialogFragment<PanelBinding, DefaultViewModel, Singleton>(R.layout.dialog_register_complete) {

    override val viewModel: DefaultViewModel = DefaultViewModel()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
    }

    companion object : DialogFragmentTemplate<RegisterCompleteDialogFragment>()

}
