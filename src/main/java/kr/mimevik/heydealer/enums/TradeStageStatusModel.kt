/*
 * Presentation-side copy of the trade stage statuses, filled from the domain ProcessStatus by
 * toPresentation.
 */
package kr.mimevik.heydealer.enums

enum class TradeStageStatusModel {
    COMPLETED,
    CANCELLED,
    PENDING,
    PROCEEDING,
}
