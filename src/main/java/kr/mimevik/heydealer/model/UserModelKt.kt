/*
 * Maps an app.model4 User and its nested gift coupon settings to UserModel field by field.
 * User.toPresentation calls the nested mapper for giftCouponEventPreparation and passes the abTest
 * map through unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.User

fun User.GiftCouponEventPreparation.toPresentation(): UserModel.GiftCouponEventPreparation {
    return UserModel.GiftCouponEventPreparation(
        isVisible = this.isVisible,
        infoUrl = this.infoUrl,
        description = this.description,
    )
}

fun User.toPresentation(): UserModel {
    return UserModel(
        hashId = this.hashId,
        installedAt = this.installedAt,
        updatedAt = this.updatedAt,
        abTest = this.abTest,
        isVerified = this.isVerified,
        chatId = this.chatId,
        giftCouponEventPreparation = this.giftCouponEventPreparation.toPresentation()
    )
}
