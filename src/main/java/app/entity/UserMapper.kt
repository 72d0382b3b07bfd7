/*
 * Reverses the User conversion, rebuilding a UserEntity from a domain User field by field, with
 * the nested gift coupon preparation converted back to its entity form.
 */
package app.entity

import app.model4.User

fun User.GiftCouponEventPreparation.toGiftCouponEventPreparation(): UserEntity.GiftCouponEventPreparation {
    return UserEntity.GiftCouponEventPreparation(isVisible, infoUrl, description)
}

fun User.toUserEntity(): UserEntity {
    return UserEntity(
        hashId,
        installedAt,
        updatedAt,
        abTest,
        isVerified,
        chatId,
        giftCouponEventPreparation.toGiftCouponEventPreparation()
    )
}
