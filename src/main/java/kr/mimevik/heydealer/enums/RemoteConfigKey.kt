/*
 * Names the remote config keys as constants. Each constant supplies its key string through the
 * value property required by RemoteConfig.Key, so a constant can be passed wherever that interface
 * is expected.
 */
package kr.mimevik.heydealer.enums

import remoteconfig.RemoteConfig
enum class RemoteConfigKey(override val value: String) : RemoteConfig.Key {
    IN_APP_REVIEW(
        value = "android_in_app_review"
    ),
    PREDICTION_REGISTER_COMPLETE(
        value = "android_prediction_register_complete"
    ),
    PREDICTION_REGISTER_NOT_COMPLETE(
        value = "android_prediction_register_not_complete"
    ),
    PREDICTION_TRADE_COMPLETE(
        value = "android_prediction_trade_complete"
    ),
    PREDICTION_TRADE_NOT_COMPLETE(
        value = "android_prediction_trade_not_complete"
    ),
    ;
}
