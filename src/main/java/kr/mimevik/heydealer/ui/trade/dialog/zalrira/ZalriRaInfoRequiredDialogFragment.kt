/*
 * Shows a bottom sheet that cannot be cancelled and opens fully expanded. It holds two child
 * fragments: the Kakao one in bottomLayout and the basic one in topLayout, both built from the car
 * hash id and required info held by the view model. newInstance packs the car hash id, required
 * info and Kakao flag into arguments under string keys, and this class reads the flag back lazily.
 * Callbacks from the children go to the view model or to an ActionHandler, and UI events from the
 * view model open further child dialogs.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.action.ActionHandler
import app.zalrira.listeners.ActionListener
import app.zalrira.listeners.RetryListener
import app.zalrira.listeners.TaxInputTypeListener
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel.UiEvent
import kr.mimevik.library.model.ShareKakaoInfoModel
import app.databinding.ZalriRaInfoRequiredBinding

class ZalriRaInfoRequiredDialogFragment : Hilt_ZalriRaInfoRequiredDialogFragment<ZalriRaInfoRequiredBinding, ZalriRaInfoRequiredViewModel, ZalriRaInfoRequiredViewModel.UiEvent>(R.layout.dialog_home_tax_info_required),
    ActionListener, TaxInputTypeListener, RetryListener {

    companion object : DialogFragmentTemplate<ZalriRaInfoRequiredDialogFragment>() {
        fun newInstance(
            fragmentManager: FragmentManager,
            carHashId: String,
            zalriRaInfo: ZalriRaInfoModel.Required,
            isKakaoImprovement: Boolean
        ): ZalriRaInfoRequiredDialogFragment {
            // show returns the template's generic type, so the result is cast. The Kakao flag key
            // here must match the key the lazy property reads.
            return show(
                fragmentManager,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_HOME_TAX_INFO" to zalriRaInfo,
                "KEY_HOME_TAX_KAKAO_IMPROVEMENT" to isKakaoImprovement
            ) as ZalriRaInfoRequiredDialogFragment
        }
    }

    override val viewModel: ZalriRaInfoRequiredViewModel by viewModels()

    // Required Boolean argument; a value of another type is reported and treated as missing.
    private val isKakaoImprovement: Boolean by lazy {
        // The property is lazy, so this first runs when showChildFragments reads it from
        // onViewCreated. A bad argument therefore fails while the view is being set up, not when
        // the fragment is constructed.
        val key = "KEY_HOME_TAX_KAKAO_IMPROVEMENT"
        val bundle = arguments
            ?: throw IllegalArgumentException("arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c")
        val value = bundle.get(key)
        var result: Boolean? = null
        if (value != null) {
            val typed = value as? Boolean
            if (typed == null) {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]" +
                            "${value.javaClass}\uac00 ${Boolean::class.javaObjectType} \ud0c0\uc785\uc774 \uc544\ub2d8"
                    )
                )
            } else {
                result = typed
            }
        }
        // Result is still null here either when the key is absent or when the value failed the
        // Boolean check, and both cases throw.
        result ?: throw IllegalArgumentException("Bundle.get($key)\uc5d0 \uac12\uc774 \uc5c6\uc74c")
    }

    private fun showChildFragments() {
        val carHashId = viewModel.carHashId
        val requiredInfo = viewModel.requiredInfo

        // Both children share childFragmentManager and receive the same carHashId and
        // requiredInfo. Their container ids come from binding, so this runs from onViewCreated.
        ZalriRaInfoRequiredKakaoFragment.newInstance(
            childFragmentManager,
            binding.bottomLayout.id,
            carHashId,
            requiredInfo,
            isKakaoImprovement
        )

        ZalriRaInfoRequiredBasicFragment.addFragment(
            childFragmentManager,
            binding.topLayout.id,
            carHashId,
            requiredInfo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with isHideable set to false below, this stops back, an outside tap or a swipe
        // from closing the sheet. It closes through dismiss(), as in onAction.
        isCancelable = false
        val dialog = dialog
        // Only a BottomSheetDialog has a behavior to configure, so other dialog types skip this
        // step.
        if (dialog is BottomSheetDialog) {
            val bottomSheetBehavior = dialog.behavior
            bottomSheetBehavior?.apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        showChildFragments()
    }

    override fun onRetry() {
        viewModel.finishWith()
    }

    override fun onAction() {
        // Takes the first ActionHandler found among the parent fragment, the target fragment and
        // then the activity. If none of them implements it, the action is dropped, but the dialog
        // still dismisses.
        val recipient = parentFragment as? ActionHandler
            ?: targetFragment as? ActionHandler
            ?: activity as? ActionHandler
        recipient?.handleAction()
        dismiss()
    }

    override fun onTaxInputTypeSelected(selectedType: ZalriRaInputTypeModel) {
        viewModel.selectInputType(selectedType)
    }

    private fun showKakaoInfoGuide(shareKakaoInfo: ShareKakaoInfoModel) {
        ZalriRaInfoGuideShareDialogFragment.show(
            childFragmentManager,
            shareKakaoInfo
        )
    }

    /**
     * Each UiEvent opens a child dialog on childFragmentManager, and none of these branches
     * dismisses this sheet.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.Dismiss -> {
                ZalriRaInfoSkipDialogFragment.show(childFragmentManager)
            }
            is UiEvent.ShowShareDialog -> {
                // The share info carried by the event goes directly to the guide dialog.
                showKakaoInfoGuide(event.shareKakaoInfo)
            }
            UiEvent.ShowSkipDialog -> {
                ZalriRaInfoGuidePersonalDialogFragment.show(childFragmentManager)
            }
        }
    }
}
