/*
 * Subscribes the device to two remote-config messaging topics. It also fetches the messaging
 * registration token and hands it to the subclass through onSubscribed, or records the failure
 * through ErrorHandler.
 */
package app.util2

import android.annotation.SuppressLint
import app.fcm.FcmTopic
import com.google.firebase.messaging.FirebaseMessaging

abstract class RemoteConfigSubscriber {
    fun subscribeRemoteConfig() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.subscribeToTopic(FcmTopic.REMOTE_CONFIG_ALL.topic)
        firebaseMessaging.subscribeToTopic(FcmTopic.REMOTE_CONFIG_ANDROID.topic)
    }

    @SuppressLint("CheckResult")
    fun subscribe() {
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener {
                onSubscribed(it)
            }
            .addOnFailureListener {
                ErrorHandler.recordError(it)
            }
    }

    /**
     * Receives the token string obtained in subscribe.
     */
    abstract fun onSubscribed(topic: String)
}
