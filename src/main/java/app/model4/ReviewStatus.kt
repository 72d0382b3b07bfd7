/*
 * Lists the three review states, declared from under review to completed.
 */
package app.model4

enum class ReviewStatus {
    UNDER_REVIEW,
    UNDER_REPORT_REVIEW,
    COMPLETED,
}
