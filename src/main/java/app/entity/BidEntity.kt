package app.entity

import app.entity2.ToDomainMapper
import app.model4.Bid
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BidEntity(
    @SerializedName("id")
    val hashId: String,
    @SerializedName("user_id")
    val userHashId: String,
    val price: Int,
    @SerializedName("profile_image")
    val profileImageUrl: String,
    @SerializedName("nickname")
    val fullName: String,
    @SerializedName("anonymous_nickname")
    val anonymousFullName: String,
    @SerializedName("display_phone")
    val phoneNumber: String?,
    @SerializedName("selected")
    val isSelected: Boolean,
    val ratings: Float,
    @SerializedName("reviews_count")
    val reviewsCount: Int,
    @SerializedName("created_at")
    val createdAt: Date,
) : ToDomainMapper<Bid> {
    /**
     * Every field is copied unchanged. phoneNumber is the only nullable field, so an absent
     * display_phone reaches Bid as null rather than a default value.
     */
    override fun toDomainModel() = Bid(
        hashId = hashId,
        userHashId = userHashId,
        price = price,
        profileImageUrl = profileImageUrl,
        fullName = fullName,
        anonymousFullName = anonymousFullName,
        phoneNumber = phoneNumber,
        isSelected = isSelected,
        ratings = ratings,
        reviewsCount = reviewsCount,
        createdAt = createdAt,
    )
}
