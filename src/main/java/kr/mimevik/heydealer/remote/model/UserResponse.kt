package kr.mimevik.heydealer.remote.model

import app.entity.UserEntity
import io.DataConvertible
import ya.c_2

/**
 * Only installedAt and updatedAt may be null. Every other field is non-null and is carried to
 * UserEntity unchanged.
 */
data class UserResponse(
    @c_2("hash_id") val hashId: String,
    @c_2("installed_at") val installedAt: String?,
    @c_2("updated_at") val updatedAt: String?,
    @c_2("ab_test") val abTest: Map<String, String>,
    @c_2("is_verified") val isVerified: Boolean,
    @c_2("channelio_member_id") val chatId: String,
    @c_2("gift_coupon_event") val giftCouponEventPreparation: GiftCouponEventPreparation,
) : DataConvertible<UserEntity> {

    override fun toData(): UserEntity {
        // The nested event is converted through its own toData, so UserEntity never holds a
        // response type.
        return UserEntity(
            hashId = hashId,
            installedAt = installedAt,
            updatedAt = updatedAt,
            abTest = abTest,
            isVerified = isVerified,
            chatId = chatId,
            giftCouponEventPreparation = giftCouponEventPreparation.toData(),
        )
    }

    data class GiftCouponEventPreparation(
        @c_2("is_visible") val isVisible: Boolean,
        @c_2("info_url") val infoUrl: String,
        @c_2("description") val description: String,
    ) : DataConvertible<UserEntity.GiftCouponEventPreparation> {
        override fun toData(): UserEntity.GiftCouponEventPreparation {
            return UserEntity.GiftCouponEventPreparation(
                isVisible = isVisible,
                infoUrl = infoUrl,
                description = description,
            )
        }
    }
}
