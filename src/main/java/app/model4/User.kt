/*
 * User record with hashId, nullable installedAt and updatedAt strings, an abTest map, a
 * verification flag, chatId and gift-coupon event settings.
 */
package app.model4

data class User(
        val hashId: String,
        val installedAt: String?,
        val updatedAt: String?,
        val abTest: Map<String, String>,
        val isVerified: Boolean,
        val chatId: String,
        val giftCouponEventPreparation: GiftCouponEventPreparation
) {
    data class GiftCouponEventPreparation(
            val isVisible: Boolean,
            val infoUrl: String,
            val description: String
    )
}
