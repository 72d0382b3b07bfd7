/*
 * Takes the share info passed to ZalriRaInfoGuideShareDialogFragment from saved state. submit
 * converts it to its domain form and hands it to the device's share.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.Singleton
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import device.DeviceInfo
import app.mvvm.BaseViewModel
import kr.mimevik.library.model.ShareKakaoInfoModel
import kr.mimevik.library.model.toDomain

class ZalriRaInfoGuideShareViewModel(
    private val device: DeviceInfo,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Singleton>() {

    private val shareKakaoInfo = savedStateHandle.getRequired<ShareKakaoInfoModel>("KEY_SHARE_KAKAO_INFO")

    fun submit() {
        // Sharing starts before finish is called.
        device.share(shareKakaoInfo.toDomain())
        finish()
    }

    companion object
}
