/*
 * Keys for which part of a price registration may be modified, each tied to its wire string.
 */
package kr.mimevik.heydealer.model

enum class RegisterPriceModifyKeyModel(val value: String) {

    /** 자동차 기본정보 수정 */
    CAR_META("car_meta"),

    /** 주행거리 수정 */
    MILEAGE("mileage");

    companion object {
        /**
         * Scans the entries in declaration order for an exact match. The match is case-sensitive,
         * so "MILEAGE" returns null rather than MILEAGE.
         */
        fun find(value: String): RegisterPriceModifyKeyModel? {
            values().forEach { valueModel ->
                if (valueModel.value == value) {
                    return valueModel
                }
            }
            return null
        }
    }
}
