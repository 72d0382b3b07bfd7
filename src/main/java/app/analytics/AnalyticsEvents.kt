/*
 * Holds the shared event names, each pairing a Korean label with an English identifier for
 * analytics calls.
 */
package app.analytics

object AnalyticsEvents {
    val imageChoice = EventName("이미지_선택", "image_choice")
    val inAppUpdate = EventName("인_앱_업데이트", "in_app_update")
    val appNotOwnedAab = EventName("인_앱_업데이트_실패_설치된_AAB여부", "ERROR_APP_NOT_OWNED_AAB")
    val remoteConfigSyncResult = EventName("RemoteConfig_동기화_결과", "REMOTE_CONFIG_SYNC_RESULT")
}
