/*
 * Maps a bid between the local model and BidEntity in both directions, copying every field by
 * name.
 */
package kr.mimevik.heydealer.local.model

import app.entity.BidEntity
import app.model.DataConvertible
import java.util.Date

data class BidLocal(
    val hashId: String,
    val userHashId: String,
    val price: Int,
    val profileImageUrl: String,
    val fullName: String,
    val anonymousFullName: String,
    val phoneNumber: String?,
    val isSelected: Boolean,
    val ratings: Float?,
    val reviewsCount: Int,
    val createdAt: Date,
) : DataConvertible<BidEntity> {
    /**
     * A null rating becomes 0f on the way out. An entity read back through toLocal therefore
     * carries 0f rather than null, so a round trip does not restore null.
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
        ratings = ratings ?: 0f,
        reviewsCount = reviewsCount,
        createdAt = createdAt,
    )
}

/**
 * The entity's rating is passed through unchanged into the nullable ratings field.
 */
fun BidEntity.toLocal() = BidLocal(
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
    createdAt = createdAt
)
