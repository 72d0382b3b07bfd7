/*
 * View-side button kinds, produced by toCtaTypeView from BidButtonType values.
 */
package app.model3

enum class CtaTypeView {
    CTA_BUTTON, BIDS
}
