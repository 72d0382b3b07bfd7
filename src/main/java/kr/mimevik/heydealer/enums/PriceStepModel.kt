/*
 * Presentation-side copy of the price steps, filled one to one from the domain ProgressItem by
 * toPresentation.
 */
package kr.mimevik.heydealer.enums

enum class PriceStepModel {
    OWNER_NAME,
    CAR_SPEC,
    CAR_META,
    ESTIMATE_MILEAGE,
    COMPLETED,
}
