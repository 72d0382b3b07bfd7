/*
 * Shows a share guide dialog. The companion's show stores a ShareKakaoInfoModel under a single
 * key, and ZalriRaInfoGuideShareViewModel reads it from saved state and does the actual sharing.
 * The fragment only hosts the layout and the view model.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.Singleton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.ShareKakaoInfoModel
import androidx.fragment.app.DialogFragment
import app.databinding.ZalriRaInfoGuideShareBinding

class ZalriRaInfoGuideShareDialogFragment :
    Hilt_ZalriRaInfoGuideShareDialogFragment<ZalriRaInfoGuideShareBinding, ZalriRaInfoGuideShareViewModel, Singleton>(R.layout.dialog_home_tax_info_guide_share) {

    /**
     * The viewModels() delegate scopes the instance to this fragment, and its SavedStateHandle is
     * seeded from the fragment arguments that show sets.
     */
    override val viewModel: ZalriRaInfoGuideShareViewModel by viewModels()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    companion object : DialogFragmentTemplate<ZalriRaInfoGuideShareDialogFragment>() {
        /**
         * The key must match the one ZalriRaInfoGuideShareViewModel reads with getRequired.
         */
        fun show(fragmentManager: FragmentManager, shareKakaoInfo: ShareKakaoInfoModel): DialogFragment =
            show(fragmentManager, "KEY_SHARE_KAKAO_INFO" to shareKakaoInfo)
    }
}
