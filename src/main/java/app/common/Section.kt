/*
 * Eight section identifiers in fixed declaration order, PLATE first and MODEL_4 last.
 */
package app.common

enum class Section {
    PLATE,
    AUCTION,
    CUSTOMER_PROTECTION,
    REDUCTION_REVIEW,
    MODEL_HS,
    MODEL_2,
    MODEL_3,
    MODEL_4,
}
