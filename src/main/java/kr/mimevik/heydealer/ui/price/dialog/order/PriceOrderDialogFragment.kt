/*
 * Shows a dialog of price order types and reports the user's pick back to whoever opened it. When
 * the view model emits a chosen type, the fragment passes it to the first host that implements
 * OrderTypeListener, then closes itself after a short pause. The companion's show call supplies
 * the current selection under a key string that the view model also reads from its
 * SavedStateHandle.
 */
package kr.mimevik.heydealer.ui.price.dialog.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import activity.Singleton
import app.databinding.PriceOrderBinding2
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.PriceOrderTypeModel

@AndroidEntryPoint
class PriceOrderDialogFragment :
    Hilt_PriceOrderDialogFragment<PriceOrderBinding2, PriceOrderViewModel, Singleton>(R.layout.dialog_price_order) {
    override val viewModel: PriceOrderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withViewModel {
            // Each emission comes from PriceOrderViewModel.selectOrderType. The host lookup checks
            // the parent fragment, then the target fragment, then the activity. If none implements
            // the listener, no one is notified but the dialog still closes.
            eventFlow.observe {
                // Notify whichever host implements the listener, then close shortly after
                (parentFragment as? OrderTypeListener
                    ?: targetFragment as? OrderTypeListener
                    ?: activity as? OrderTypeListener)
                    ?.onOrderTypeSelected(it)
                // The 200 ms delay runs in the fragment's lifecycleScope, so it is cancelled if
                // the fragment is destroyed before it ends.
                lifecycleScope.launch {
                    delay(200)
                    dismiss()
                }
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    interface OrderTypeListener {
        fun onOrderTypeSelected(type: PriceOrderTypeModel)
    }

    companion object : DialogFragmentTemplate<PriceOrderDialogFragment>() {
        private const val KEY_SELECTED_ORDER_TYPE = "KEY_SELECTED_ORDER_TYPE"

        /**
         * The key must stay equal to the literal used in PriceOrderViewModel, or the initial
         * selection will not be found.
         */
        fun show(fragmentManager: FragmentManager, selectedOrderType: PriceOrderTypeModel) {
            show(fragmentManager, KEY_SELECTED_ORDER_TYPE to selectedOrderType)
        }
    }
}
