/*
 * Tags for the car info fields being edited, looked up by their string value. find never returns
 * null: an unknown string such as "TAG_PRICE" is reported to ErrorHandler with the bad tag and
 * resolves to TAG_COLOR.
 */
package kr.mimevik.heydealer.enums

import app.util2.ErrorHandler

/**
 * 차량 정보 수정 시 태그 종류
 */
enum class CarInfoModifyTag(val value: String) {
    TAG_CAR_NUMBER("TAG_CAR_NUMBER"),
    TAG_COLOR("TAG_COLOR"),
    TAG_MILEAGE("TAG_MILEAGE");

    companion object {
        fun find(value: String): CarInfoModifyTag {
            val findValue = values().find { it.value == value }
            if (findValue == null) {
                val exception = IllegalArgumentException(StringBuilder().apply {
                    append("[존재할 수 없는 case]")
                    append("잘못된 Tag 입니다. tag : ")
                    append(value)
                }.toString())
                ErrorHandler.handleError(exception)
            }

            return findValue ?: TAG_COLOR
        }
    }
}
