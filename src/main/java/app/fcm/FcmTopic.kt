package app.fcm

/**
 * Push topics the app subscribes to: remote config update pushes for every platform and for
 * Android only.
 */
enum class FcmTopic(val topic: String) {
    REMOTE_CONFIG_ALL("remote_config"),
    REMOTE_CONFIG_ANDROID("remote_config_android")
}
