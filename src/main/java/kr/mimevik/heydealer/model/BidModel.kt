/*
 * Parcelable bid holding a price, the bidder's identity and their ratings, with both a full and an
 * anonymous name.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class BidModel(
    val hashId: String,
    val userHashId: String,
    val price: Int,
    val profileImageUrl: String,
    val fullName: String,
    val anonymousFullName: String,
    val phoneNumber: String?,
    val isSelected: Boolean,
    val ratings: Float,
    val reviewsCount: Int,
    val createdAt: Date,
) : Parcelable
