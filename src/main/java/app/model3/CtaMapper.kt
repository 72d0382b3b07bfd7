/*
 * Maps each BidButtonType to the CtaTypeView of the same name; the return type is inferred.
 */
package app.model3

import app.common.BidButtonType

fun BidButtonType.toCtaTypeView() =
    when (this) {
        BidButtonType.CTA_BUTTON -> CtaTypeView.CTA_BUTTON
        BidButtonType.BIDS -> CtaTypeView.BIDS
    }
