/*
 * Presentation-side copy of the retry requirement kinds, filled from the domain InfoType by
 * toPresentation.
 */
package kr.mimevik.heydealer.enums

enum class RetryRequirementTypeModel {
    MILEAGE,
    SELLING_INFORMATION,
}
