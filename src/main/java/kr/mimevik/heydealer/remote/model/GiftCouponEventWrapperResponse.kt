/*
 * Unwraps the gift_coupon_event envelope, so callers get a PromotionState directly.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.PromotionState
import com.google.gson.annotations.SerializedName

data class GiftCouponEventWrapperResponse(
        @SerializedName("gift_coupon_event") val giftCouponEvent: GiftCouponEventResponse?
) : DataConvertible<PromotionState> {

    override fun toData(): PromotionState {
        // A null or absent event becomes UnavailablePromotion.
        return giftCouponEvent?.toData() ?: PromotionState.UnavailablePromotion
    }

}
