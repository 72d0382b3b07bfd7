/*
 * Transmission choices, each with a key string used for lookup and a Korean label for display.
 */
package kr.mimevik.library.enums

import app.util2.ErrorHandler

enum class TransmissionTypeModel(
    val value: String,
    val display: String
) {
    AUTO("auto", "오토 A/T"),
    MANUAL("manual", "수동 M/T");

    companion object {
        fun findByKey(key: String): TransmissionTypeModel {
            // Matching is exact and case-sensitive. An unknown key is passed to
            // ErrorHandler.handleError rather than thrown, and AUTO is returned, so callers always
            // get a constant.
            return values().find { it.value == key } ?: run {
                val exception = IllegalArgumentException(
                    "[존재할 수 없는 case]" +
                            "잘못된 TransMissionModel key 입니다. key : $key"
                )
                ErrorHandler.handleError(exception)
                AUTO
            }
        }
    }
}
