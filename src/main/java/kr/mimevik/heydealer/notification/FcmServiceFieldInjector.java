/*
 * Static setters that each write one dependency straight into a field of the given
 * FCMListenerService; the values come from the caller and nothing is checked, so a null argument
 * is stored as given.
 */
package kr.mimevik.heydealer.notification;

import app.fenvatro.FenvaTroManager;
import app.util2.RemoteConfigSubscriber;
import remoteconfig.RemoteConfig;

public final class FcmServiceFieldInjector {

    /**
     * The setters are independent: each touches only its own field, so they can be called in any
     * order.
     */
    public static void injectChatManager(FCMListenerService FCMListenerService,
        FenvaTroManager chatManager) {
        FCMListenerService.chatManager = chatManager;
    }

    public static void injectFcmTokenUtil(FCMListenerService FCMListenerService,
        RemoteConfigSubscriber fcmTokenUtil) {
        FCMListenerService.fcmTokenUtil = fcmTokenUtil;
    }

    public static void injectNotificationLauncher(FCMListenerService FCMListenerService,
        NotificationLauncher notificationLauncher) {
        FCMListenerService.notificationLauncher = notificationLauncher;
    }

    public static void injectRemoteConfig(FCMListenerService FCMListenerService,
        RemoteConfig remoteConfig) {
        FCMListenerService.remoteConfig = remoteConfig;
    }
}
