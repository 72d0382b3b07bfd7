package kr.mimevik.heydealer.model

import app.model4.ShareState
import kr.mimevik.library.model.toPresentation

/**
 * With no else branch, every new ShareState case needs a mapping here before this compiles.
 * Unshareable becomes Complete and Hidden becomes NotRequired.
 */
fun ShareState.toPresentation(): ZalriRaInfoModel {
    return when (this) {
        ShareState.Unshareable -> ZalriRaInfoModel.Complete
        ShareState.Hidden -> ZalriRaInfoModel.NotRequired
        is ShareState.Required -> ZalriRaInfoModel.Required(
            isAvailable = isAvailable,
            name = name,
            publicKey = publicKey,
            unavailableNote = unavailableNote,
            availableTimeNote = availableTimeNote,
            shareKakaoInfo = shareKakaoInfo.toPresentation()
        )
    }
}
