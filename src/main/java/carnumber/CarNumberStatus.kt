/*
 * Enumerates car number statuses, each keyed by a string code.
 */
package carnumber

enum class CarNumberStatus(
    val code: String
) {
    NOT_EXIST_CAR_NUMBER("not_exist_car_number"),
    CONFLICT("conflict"),
    ;

    companion object {
        /**
         * Linear search over values(); a null or unmatched code returns null.
         */
        fun fromCode(code: String?): CarNumberStatus? {
            return values().find { it.code == code }
        }
    }
}
