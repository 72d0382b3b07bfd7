/*
 * Two button kinds: a call-to-action button and a bids button.
 */
package app.common

enum class BidButtonType {
    CTA_BUTTON,
    BIDS,
}
