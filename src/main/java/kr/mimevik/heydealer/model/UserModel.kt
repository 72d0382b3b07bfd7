/*
 * Plain presentation data for a user, with the gift coupon event settings nested in their own
 * class; unlike TradeCarModel, it is not Parcelable.
 */
package kr.mimevik.heydealer.model

data class UserModel(
    val hashId: String,
    val installedAt: String?,
    val updatedAt: String?,
    val abTest: Map<String, String>,
    val isVerified: Boolean,
    val chatId: String,
    val giftCouponEventPreparation: GiftCouponEventPreparation,
) {
    data class GiftCouponEventPreparation(
        val isVisible: Boolean,
        val infoUrl: String,
        val description: String,
    )
}
