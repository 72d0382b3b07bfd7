/*
 * Shows a confirmation dialog that the user cannot cancel. Callers open it through the companion's
 * show, which packs a car hash id, a ZalriRaInfoModel and a DealerCategoryModel into keyed
 * argument pairs, and ZalriRaInfoConfirmViewModel reads those pairs back. When the view model
 * posts Confirmed, handleEvent tells the first ConfirmListener it finds and then dismisses the
 * dialog.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.DealerCategoryModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import androidx.fragment.app.DialogFragment
import app.databinding.ZalriRaInfoConfirmBinding

class ZalriRaInfoConfirmDialogFragment :
    Hilt_ZalriRaInfoConfirmDialogFragment<ZalriRaInfoConfirmBinding, ZalriRaInfoConfirmViewModel, ZalriRaInfoConfirmViewModel.ConfirmEvent>(R.layout.dialog_home_tax_info_confirm) {

    override val viewModel: ZalriRaInfoConfirmViewModel by viewModels()

    /**
     * Confirmed is posted from the view model's confirm. The listener is told before the dialog is
     * dismissed. If no parent fragment, target fragment or activity implements ConfirmListener,
     * the dialog is only dismissed. dismissAllowingStateLoss lets the dismissal go through even
     * after the host has saved its state.
     */
    override fun handleEvent(event: ZalriRaInfoConfirmViewModel.ConfirmEvent) {
        when (event) {
            ZalriRaInfoConfirmViewModel.ConfirmEvent.Confirmed -> {
                findListener()?.onConfirm()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With this flag, back presses and taps outside the dialog do not close it.
        isCancelable = false

        super.onViewCreated(view, savedInstanceState)
    }

    // Parent fragment first, then the target fragment, then the host activity.
    private fun findListener(): ConfirmListener? =
        parentFragment as? ConfirmListener
            ?: targetFragment as? ConfirmListener
            ?: activity as? ConfirmListener

    /**
     * This is the host's callback for a finished confirmation. findListener decides which host
     * receives it.
     */
    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * This overload turns typed arguments into the key pairs that the template's generic show
     * expects, so callers never write the keys themselves.
     */
    companion object : DialogFragmentTemplate<ZalriRaInfoConfirmDialogFragment>() {

        /**
         * These keys must match the ones ZalriRaInfoConfirmViewModel reads with getRequired.
         */
        fun show(
            fragmentManager: FragmentManager,
            carHashId: String,
            zalriRaInfoModel: ZalriRaInfoModel,
            dealerCategoryModel: DealerCategoryModel,
        ): DialogFragment = show(
            fragmentManager,
            Pair("KEY_CAR_HASH_ID", carHashId),
            Pair("KEY_HOME_TAX_INFO", zalriRaInfoModel),
            Pair("KEY_DEALER_CATEGORY", dealerCategoryModel),
        )
    }
}
