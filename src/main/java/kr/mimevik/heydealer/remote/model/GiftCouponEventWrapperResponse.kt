package kr.mimevik.heydealer.remote.model

import app.entity.PromotionState
import io.DataConvertible
import json.ApiValue

data class GiftCouponEventWrapperResponse(
        @ApiValue("gift_coupon_event") val giftCouponEvent: GiftCouponEventResponse?
) : DataConvertible<PromotionState> {

    override fun toData(): PromotionState {
        // A null event yields UnavailablePromotion, so callers always get a PromotionState and
        // never null.
        return giftCouponEvent?.toData() ?: PromotionState.UnavailablePromotion
    }

}
