/*
 * Maps each CtaTypeView to the same-named request value; the when has no else branch, so a new
 * CtaTypeView case fails compilation here.
 */
@file:JvmName("BidSelectActionRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.CtaTypeView

fun CtaTypeView.toRemote(): BidSelectActionRequest {
    return when (this) {
        CtaTypeView.CTA_BUTTON -> BidSelectActionRequest.CTA_BUTTON
        CtaTypeView.BIDS -> BidSelectActionRequest.BIDS
    }
}
