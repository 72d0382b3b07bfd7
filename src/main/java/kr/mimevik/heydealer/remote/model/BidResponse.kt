/*
 * Holds one bid that Gson parses from snake_case JSON keys, and converts it into a BidEntity
 * through toData. The conversion copies every field one to one except ratings, whose null is
 * replaced so that the entity always gets a number.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.BidEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class BidResponse(

    @SerializedName("hash_id")
    val hashId: String,

    @SerializedName("user_hash_id")
    val userHashId: String,

    @SerializedName("price")
    val price: Int,

    @SerializedName("profile_image_url")
    val profileImageUrl: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("anonymous_full_name")
    val anonymousFullName: String,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("is_selected")
    val isSelected: Boolean,

    @SerializedName("ratings")
    val ratings: Float?,

    @SerializedName("reviews_count")
    val reviewsCount: Int,

    @SerializedName("created_at")
    val createdAt: Date

) : DataConvertible<BidEntity> {
    /**
     * A bid with no ratings in the response becomes 0F, so a missing rating and a real zero look
     * the same in BidEntity.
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
        ratings = ratings ?: 0F,
        reviewsCount = reviewsCount,
        createdAt = createdAt
    )
}
