/*
 * Hosts a screen that lets the user pick the basic tax input type or go through a Kakao
 * authorization step, and relays results to whichever enclosing component implements the listener
 * interfaces. The view model emits view events: a pending Kakao authorization either opens a
 * pending dialog or is handed back to the view model, depending on a Boolean argument. A dismiss
 * event clears the binding's checked flag. Each emission of the view model's completion flow is
 * forwarded as a generic action.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.ZalriRaInfoRequiredKakaoBinding2
import app.zalrira.listeners.ActionListener
import app.zalrira.listeners.TaxInputTypeListener
import app.ui.base.FragmentTemplate
import app.util2.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.model.KakaoAuthModel

@AndroidEntryPoint
class ZalriRaInfoRequiredKakaoFragment :
    Hilt_ZalriRaInfoRequiredKakaoFragment<ZalriRaInfoRequiredKakaoBinding2, ZalriRaInfoRequiredKakaoViewModel, ZalriRaInfoRequiredKakaoViewModel.ViewEvent>(R.layout.fragment_home_tax_info_required_kakao) {

    companion object : FragmentTemplate<ZalriRaInfoRequiredKakaoFragment>() {
        /**
         * Adds the fragment to the given container with three arguments, which are stored under
         * fixed keys. The key for the Boolean must match the one that kakaoImprovement reads.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            containerId: Int,
            carHashId: String,
            zalriRaInfo: ZalriRaInfoModel.Required,
            kakaoImprovement: Boolean
        ): ZalriRaInfoRequiredKakaoFragment {
            return addToContainer(
                fragmentManager,
                containerId,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_HOME_TAX_INFO" to zalriRaInfo,
                "KEY_HOME_TAX_KAKAO_IMPROVEMENT" to kakaoImprovement
            ) as ZalriRaInfoRequiredKakaoFragment
        }
    }

    override val viewModel: ZalriRaInfoRequiredKakaoViewModel by viewModels()

    override fun releaseResources() = Unit

    // Read from the fragment arguments; a value of the wrong type is reported and treated as missing.
    private val kakaoImprovement: Boolean by lazy {
        val key = "KEY_HOME_TAX_KAKAO_IMPROVEMENT"
        val bundle = arguments
            ?: throw IllegalArgumentException("arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c")
        // If the key is absent, value is null, result stays null and the elvis below throws.
        val value = bundle.get(key)
        var result: Boolean? = null
        if (value != null) {
            // For example, if a String "true" were stored, the cast yields null and the mismatch
            // is recorded. The property then still throws below, because result was never set.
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
        // Because of lazy, this runs once, on first access in handleKakaoAuth, and either returns
        // the stored Boolean or throws every time it is read.
        result ?: throw IllegalArgumentException("Bundle.get($key)\uc5d0 \uac12\uc774 \uc5c6\uc74c")
    }

    private fun onBasicTypeClicked(view: View) {
        // The listener is looked up on the target fragment, then the parent fragment, then the activity.
        val listener = targetFragment as? TaxInputTypeListener
            ?: parentFragment as? TaxInputTypeListener
            ?: activity as? TaxInputTypeListener
        // With no implementing target, parent or activity, the click is silently dropped.
        listener?.onTaxInputTypeSelected(ZalriRaInputTypeModel.BASIC)
    }

    private fun hideProgress() {
        binding.checked = false
    }

    private fun handleKakaoAuth(model: KakaoAuthModel) {
        if (kakaoImprovement) {
            ZalriRaInfoKakaoPendingDialogFragment.newInstance(parentFragmentManager, viewModel.carHashId, viewModel.zalriRaInfo, model)
        } else {
            // The view model receives the auth directly here. The checked flag is set true and
            // stays so until a Dismiss event clears it.
            viewModel.onKakaoAuthReceived(model)
            binding.checked = true
        }
    }

    override fun handleViewEvent(event: ZalriRaInfoRequiredKakaoViewModel.ViewEvent) {
        when (event) {
            is ZalriRaInfoRequiredKakaoViewModel.ViewEvent.ShowPending -> handleKakaoAuth(event.kakaoAuth)
            ZalriRaInfoRequiredKakaoViewModel.ViewEvent.Dismiss -> hideProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            completeEvents.observeFlow {
                // Uses the same target, parent, activity lookup order as onBasicTypeClicked. If
                // none implements ActionListener, the completion is ignored.
                val listener = targetFragment as? ActionListener
                    ?: parentFragment as? ActionListener
                    ?: activity as? ActionListener
                listener?.onAction()
            }
        }

        binding.clickListener = View.OnClickListener { onBasicTypeClicked(it) }
    }
}
