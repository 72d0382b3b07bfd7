/*
 * Handles a newly subscribed push token. Only when auto-login is on and the token is non-empty
 * does it send the token with the user hash id through the use case. It also stores the token
 * locally and passes it to PrefSupervisor and the chat manager; otherwise nothing is saved.
 */
package app.prefs

import app.fenvatro.FenvaTroManager
import app.data.result.collectDataResource
import app.util2.ErrorHandler
import app.util2.RemoteConfigSubscriber
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.HeyDealerApplication
import usecase.UpdateFcmTokenUseCase

/**
 * 푸쉬 토큰 업데이트하는 클래스
 */
class FcmTokenUpdater(
    private val coroutineScope: CoroutineScope,
    private val chatManager: FenvaTroManager,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
) : RemoteConfigSubscriber() {

    override fun onSubscribed(token: String) {
        val isAutoLogin = PreferenceStore.getBoolean("preferenceKeyIsAutoLogin", false)
        val hashId = PreferenceStore.getUserHashId()
        if (isAutoLogin && token.isNotEmpty()) {
            // The upload runs in this coroutine while the following steps run at once, without
            // waiting for it. Success is ignored and only failures reach ErrorHandler.
            coroutineScope.launch {
                updateFcmTokenUseCase.execute(hashId, token).collectDataResource({}, { ErrorHandler.handleError(it) })
            }

            PreferenceStore.saveFcmToken(token)

            PrefSupervisor.setDeviceToken(HeyDealerApplication.instance, token)
            chatManager.registerPushToken(token)
        }
    }
}
