package kr.mimevik.heydealer.model

import app.model4.ShareState
import kr.mimevik.library.model.toPresentation

/**
 * With no else branch, every new ShareState case needs a mapping here before this compiles.
 * Unshareable (not_required) becomes NotRequired and Hidden (completed) becomes Complete.
 */
fun ShareState.toPresentation(): ZalriRaInfoModel {
    return when (this) {
        ShareState.Unshareable -> ZalriRaInfoModel.NotRequired
        ShareState.Hidden -> ZalriRaInfoModel.Complete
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
