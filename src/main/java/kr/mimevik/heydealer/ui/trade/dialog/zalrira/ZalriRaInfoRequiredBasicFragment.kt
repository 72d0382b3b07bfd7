/*
 * Provides the basic step of the required-info flow, which the companion's addFragment places into
 * a container view with the car hash id and the required info as arguments. Tapping the bound
 * click handler reports the Kakao input type to the first TaxInputTypeListener among the parent
 * fragment, the target fragment and the activity. Each events3 emission from the view model is
 * passed on as completion to the first ActionListener found in the same order.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.zalrira.listeners.ActionListener
import app.zalrira.listeners.TaxInputTypeListener
import event.EmptyEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import app.databinding.ZalriRaInfoRequiredBinding3
import app.ui.base.FragmentTemplate

@AndroidEntryPoint
class ZalriRaInfoRequiredBasicFragment :
    Hilt_ZalriRaInfoRequiredBasicFragment<ZalriRaInfoRequiredBinding3, ZalriRaInfoRequiredBasicViewModel, EmptyEvent>(
        R.layout.fragment_home_tax_info_required_basic
    ) {

    override val viewModel: ZalriRaInfoRequiredBasicViewModel by viewModels()

    override fun releaseResources() = Unit

    override fun handleViewEvent(event: EmptyEvent): Unit = TODO("Not yet implemented")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Each event is taken as completion. The listener is looked up on every event in the
            // order parent, target, activity, and nothing happens if none implements ActionListener.
            events3.observeFlow {
                val listener = parentFragment as? ActionListener
                    ?: targetFragment as? ActionListener
                    ?: activity as? ActionListener
                listener?.onAction()
            }
        }
        // Every click selects KAKAO, and the clicked view passed in is not used to choose
        // anything.
        binding.setClickListener { onKakaoButtonClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region: UI event hadlers
    private fun onKakaoButtonClick(view: View) {
        // The first host that implements the interface wins, so a parent fragment takes precedence
        // over the activity.
        val listener = parentFragment as? TaxInputTypeListener
            ?: targetFragment as? TaxInputTypeListener
            ?: activity as? TaxInputTypeListener
        // If no host implements TaxInputTypeListener, the click has no effect.
        listener?.onTaxInputTypeSelected(ZalriRaInputTypeModel.KAKAO)
    }
    // endregion: UI event hadlers

    companion object: FragmentTemplate<ZalriRaInfoRequiredBasicFragment>() {

        // @formatter:off
        fun addFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int, carHashId: String, zalriRaInfo: ZalriRaInfoModel.Required) = addToContainer(
            fragmentManager, containerViewId,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_HOME_TAX_INFO" to zalriRaInfo,
            // @formatter:on
        ) as ZalriRaInfoRequiredBasicFragment
    }
}
