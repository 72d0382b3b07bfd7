package kr.mimevik.heydealer.work

import app.time.millisUntilHours

enum class ReminderInterval(
    val label: String,
    val hours: Long
) {
    /**
     * label repeats the enum name, and hours holds what millisUntilHours returns.
     */
    NEED_SIGN_UP_1("NEED_SIGN_UP_1", millisUntilHours(12)),
    NEED_SIGN_UP_2("NEED_SIGN_UP_2", millisUntilHours(24))
}
