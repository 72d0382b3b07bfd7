package app.entity

import app.entity2.ToDomainMapper
import app.model4.User

data class UserEntity(
    val hashId: String,
    val installedAt: String?,
    val updatedAt: String?,
    val abTest: Map<String, String>,
    val isVerified: Boolean,
    val chatId: String,
    val giftCouponEventPreparation: GiftCouponEventPreparation
) : ToDomainMapper<User> {

    override fun toDomainModel(): User {
        return User(
            hashId,
            installedAt,
            updatedAt,
            abTest,
            isVerified,
            chatId,
            giftCouponEventPreparation.toDomainModel()
        )
    }

    /**
     * Its three fields map by position to User.GiftCouponEventPreparation, and the extension in
     * UserMapper.kt performs the reverse mapping.
     */
    data class GiftCouponEventPreparation(
        val isVisible: Boolean,
        val infoUrl: String,
        val description: String
    ) : ToDomainMapper<User.GiftCouponEventPreparation> {
        override fun toDomainModel(): User.GiftCouponEventPreparation {
            return User.GiftCouponEventPreparation(
                isVisible, infoUrl, description
            )
        }
    }

}
