/*
 * Converts a UserEntity and its nested gift-coupon settings into their local forms.
 */
package kr.mimevik.heydealer.local.model

import app.entity.UserEntity

fun UserEntity.GiftCouponEventPreparation.toLocal(): UserLocal.GiftCouponEventPreparation =
    UserLocal.GiftCouponEventPreparation(
        isVisible = isVisible,
        infoUrl = infoUrl,
        description = description,
    )

/**
 * installedAt and updatedAt may be null and are copied as they are. abTest is passed on as the
 * same map reference. The nested settings use the toLocal above.
 */
fun UserEntity.toLocal(): UserLocal =
    UserLocal(
        hashId = hashId,
        installedAt = installedAt,
        updatedAt = updatedAt,
        abTest = abTest,
        isVerified = isVerified,
        chatId = chatId,
        giftCouponEventPreparation = giftCouponEventPreparation.toLocal(),
    )
