/*
 * Which control selected a bid, mapped one to one onto the domain BidButtonType.
 */
package kr.mimevik.heydealer.enums

import app.common.BidButtonType

enum class BidSelectActionModel {
    CTA_BUTTON,
    BIDS;

    fun toDomain(): BidButtonType = when (this) {
        CTA_BUTTON -> BidButtonType.CTA_BUTTON
        BIDS -> BidButtonType.BIDS
    }
}
