/*
 * Holds the user payload from the remote API as Gson-mapped fields and turns it into the app's
 * UserEntity through toData. The nested gift coupon object converts itself, and the outer toData
 * calls that conversion, so the entity mirrors the response shape one to one.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.UserEntity
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("installed_at") val installedAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("ab_test") val abTest: Map<String, String>,
    @SerializedName("is_verified") val isVerified: Boolean,
    @SerializedName("channelio_member_id") val chatId: String,
    @SerializedName("gift_coupon_event") val giftCouponEventPreparation: GiftCouponEventPreparation,
) : DataConvertible<UserEntity> {

    /**
     * Copies every field unchanged, so installedAt and updatedAt stay nullable strings and are not
     * parsed as times.
     */
    override fun toData(): UserEntity {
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
        @SerializedName("is_visible") val isVisible: Boolean,
        @SerializedName("info_url") val infoUrl: String,
        @SerializedName("description") val description: String,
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
