package kr.mimevik.heydealer.work

import app.time.millisUntilHours

enum class ReminderInterval(
    val label: String,
    val delayMillis: Long
) {
    /**
     * label repeats the enum name, and delayMillis holds what millisUntilHours returns.
     */
    NEED_SIGN_UP_1("NEED_SIGN_UP_1", millisUntilHours(12)),
    NEED_SIGN_UP_2("NEED_SIGN_UP_2", millisUntilHours(24))
}
