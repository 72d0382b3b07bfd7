/*
 * Presentation-side copy of the trade outcomes, filled from the domain ResultStatus by
 * toPresentation.
 */
package kr.mimevik.heydealer.enums

enum class TradeStatusModel {
    TRADED,
    FAILED,
    POSTPONE,
}
