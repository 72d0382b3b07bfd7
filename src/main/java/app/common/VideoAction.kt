/*
 * Video player actions, each paired with its lowercase string value.
 */
package app.common

enum class VideoAction(val value: String) {
    START("start"),
    END("end"),
    PLAY("play"),
    PAUSE("pause"),
    SEEK("seek"),
    CLOSE("close"),
}
