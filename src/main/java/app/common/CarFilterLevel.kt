/*
 * Car filter levels, declared in order BRAND, MODEL_GROUP, MODEL, GRADE, DETAIL.
 */
package app.common

enum class CarFilterLevel {
    BRAND,
    MODEL_GROUP,
    MODEL,
    GRADE,
    DETAIL,
}
