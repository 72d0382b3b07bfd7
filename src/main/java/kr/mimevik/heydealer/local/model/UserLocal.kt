/*
 * Local form of a user: identity, install and update times, A/B test assignments, verification,
 * chat id and gift-coupon event settings.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.UserEntity

data class UserLocal(
    val hashId: String,
    val installedAt: String?,
    val updatedAt: String?,
    val abTest: Map<String, String>,
    val isVerified: Boolean,
    val chatId: String,
    val giftCouponEventPreparation: GiftCouponEventPreparation,
) {
    /**
     * Local copy of the gift-coupon event settings. toData rebuilds the matching UserEntity type
     * by copying its three fields unchanged.
     */
    data class GiftCouponEventPreparation(
        val isVisible: Boolean,
        val infoUrl: String,
        val description: String,
    ) : DataConvertible<UserEntity.GiftCouponEventPreparation> {
        override fun toData() =
            UserEntity.GiftCouponEventPreparation(
                isVisible = isVisible,
                infoUrl = infoUrl,
                description = description,
            )
    }
}
