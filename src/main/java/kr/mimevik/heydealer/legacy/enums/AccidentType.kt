/*
 * Maps a raw accident string to its AccidentType constant, each with a display label.
 * getEnumByValue returns null without logging for null or empty input, and logs then returns null
 * for an unmatched string.
 */
package kr.mimevik.heydealer.legacy.enums

import android.text.TextUtils
import app.util2.LogUtil

enum class AccidentType(
    val value: String,
    val display: String
) {
    ACCIDENT("accident", "있음"),
    NONE("none", "없음"),
    UNCERTAIN("uncertain", "모름");

    companion object {
        @JvmStatic
        fun getEnumByValue(value: String?): AccidentType? {
            if (TextUtils.isEmpty(value)) {
                return null
            }
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // No constant matches the given value
            LogUtil.logUnexpected(value)
            return null
        }
    }
}
