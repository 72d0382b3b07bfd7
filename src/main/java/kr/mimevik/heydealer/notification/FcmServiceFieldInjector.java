package kr.mimevik.heydealer.notification;

import app.util2.g0_2;

/**
 * Static setters that assign FCMListenerService fields directly. Each call overwrites the previous
 * value, and these fields must stay reachable from this package.
 */
public final class FcmServiceFieldInjector {

    public static void injectChatManager(FCMListenerService FCMListenerService,
        ii.b_2 chatManager) {
        FCMListenerService.chatManager = chatManager;
    }

    public static void injectFcmTokenUtil(FCMListenerService FCMListenerService,
        g0_2 fcmTokenUtil) {
        FCMListenerService.fcmTokenUtil = fcmTokenUtil;
    }

    public static void injectNotificationLauncher(FCMListenerService FCMListenerService,
        NotificationLauncher notificationLauncher) {
        FCMListenerService.notificationLauncher = notificationLauncher;
    }

    public static void injectRemoteConfig(FCMListenerService FCMListenerService,
        sn.d_2 remoteConfig) {
        FCMListenerService.remoteConfig = remoteConfig;
    }
}
