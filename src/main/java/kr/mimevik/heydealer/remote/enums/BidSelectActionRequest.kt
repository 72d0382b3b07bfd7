package kr.mimevik.heydealer.remote.enums

import serialization.ApiValue

/**
 * Request-only enum with no toData; CtaTypeView.toRemote builds it.
 */
enum class BidSelectActionRequest {
    @ApiValue("cta_button")
    CTA_BUTTON,

    @ApiValue("bids")
    BIDS
}
