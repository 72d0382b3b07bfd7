package kr.mimevik.heydealer.remote.model

import app.entity.BidEntity
import io.DataConvertible
import java.util.Date
import json.ApiValue

/**
 * phoneNumber and ratings are the only optional fields; phoneNumber stays nullable in the entity.
 */
data class BidResponse(

    @ApiValue("hash_id")
    val hashId: String,

    @ApiValue("user_hash_id")
    val userHashId: String,

    @ApiValue("price")
    val price: Int,

    @ApiValue("profile_image_url")
    val profileImageUrl: String,

    @ApiValue("full_name")
    val fullName: String,

    @ApiValue("anonymous_full_name")
    val anonymousFullName: String,

    @ApiValue("phone_number")
    val phoneNumber: String?,

    @ApiValue("is_selected")
    val isSelected: Boolean,

    @ApiValue("ratings")
    val ratings: Float?,

    @ApiValue("reviews_count")
    val reviewsCount: Int,

    @ApiValue("created_at")
    val createdAt: Date

) : DataConvertible<BidEntity> {
    /**
     * A null ratings becomes 0F, so an unrated bidder and one rated zero look the same to the
     * entity.
     */
    override fun toData() = BidEntity(
        hashId = hashId,
        userHashId = userHashId,
        price = price,
        profileImageUrl = profileImageUrl,
        fullName = fullName,
        anonymousFullName = anonymousFullName,
        phoneNumber = phoneNumber,
        isSelected = isSelected,
        rating = ratings ?: 0F,
        reviewsCount = reviewsCount,
        createdAt = createdAt
    )
}
