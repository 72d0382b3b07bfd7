/*
 * Classifies update levels: needUpdate returns true for REQUIRED and RECOMMENDED, and false only
 * for NONE.
 */
package kr.mimevik.heydealer.enums

enum class UpdateTypeModel {
    REQUIRED,
    RECOMMENDED,
    NONE,
    ;

    fun needUpdate(): Boolean =
        when (this) {
            REQUIRED,
            RECOMMENDED,
            -> true

            NONE -> false
        }
}
