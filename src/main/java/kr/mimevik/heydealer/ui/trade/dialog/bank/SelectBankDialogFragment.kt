/*
 * Shows a bank picker dialog whose view model emits a bank each time one is chosen. The fragment
 * passes that bank to whichever host implements OnBankSelectedListener and then dismisses itself
 * after a short delay.
 */
package kr.mimevik.heydealer.ui.trade.dialog.bank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import event.EmptyEvent
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BankModel
import app.databinding.SelectBankBinding2

@AndroidEntryPoint
class SelectBankDialogFragment : Hilt_SelectBankDialogFragment<SelectBankBinding2, SelectBankViewModel, EmptyEvent>(R.layout.dialog_select_bank) {

    interface OnBankSelectedListener {
        fun onBankSelected(bank: BankModel)
    }

    override val viewModel by viewModels<SelectBankViewModel>()

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withViewModel {
            // If no parent fragment, target fragment or activity implements the listener, the
            // choice goes nowhere but the dialog still closes.
            bankSelectEvents.observe { bank ->
                // Notify the first host that listens for the selected bank
                (parentFragment as? OnBankSelectedListener
                    ?: targetFragment as? OnBankSelectedListener
                    ?: activity as? OnBankSelectedListener)?.onBankSelected(bank)

                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the pending dismiss is cancelled if the
                    // fragment's lifecycle ends within the 250 ms, and dismissAllowingStateLoss
                    // does not throw if state was already saved.
                    delay(250)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object : DialogFragmentTemplate<SelectBankDialogFragment>()
}
