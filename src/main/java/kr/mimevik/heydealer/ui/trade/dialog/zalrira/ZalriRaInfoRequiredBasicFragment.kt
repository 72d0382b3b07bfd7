package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.zalrira.listeners.ActionListener
import app.zalrira.listeners.TaxInputTypeListener
import activity.BaseFragment
import activity.Singleton
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import app.databinding.ZalriRaInfoRequiredBinding
import app.ui.base.FragmentTemplate

@AndroidEntryPoint
class ZalriRaInfoRequiredBasicFragment :
    BaseFragment<ZalriRaInfoRequiredBasicViewModel, Singleton, ZalriRaInfoRequiredBinding>(
        layoutRes = R.layout.fragment_home_tax_info_required_basic
    ) {

    override val viewModel: ZalriRaInfoRequiredBasicViewModel by viewModels()

    override fun handleEvent(event: Singleton): Unit = TODO("Not yet implemented")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Each event is taken as completion. The listener is looked up on every event in the
            // order A0(), j0(), activity, and nothing happens if none implements ActionListener.
            observeState(events) {
                val listener = parentFragment as? ActionListener
                    ?: targetFragment as? ActionListener
                    ?: activity as? ActionListener
                listener?.onComplete()
            }
        }
        binding.setClickListener { onKakaoButtonClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region: UI event hadlers
    private fun onKakaoButtonClick(view: View) {
        // This uses the same lookup order for TaxInputTypeListener. If nothing implements it, the
        // click has no effect.
        val listener = parentFragment as? TaxInputTypeListener
            ?: targetFragment as? TaxInputTypeListener
            ?: activity as? TaxInputTypeListener
        listener?.onInputTypeSelected(ZalriRaInputTypeModel.KAKAO)
    }
    // endregion: UI event hadlers

    companion object: FragmentTemplate<ZalriRaInfoRequiredBasicFragment>() {

        // @formatter:off
        fun addFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int, carHashId: String, zalriRaInfo: ZalriRaInfoModel.Required) = addToContainer(
            fragmentManager, containerViewId,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_HOME_TAX_INFO" to zalriRaInfo,
            // @formatter:on
        )
    }
}
