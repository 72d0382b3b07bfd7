/*
 * Defines a parcelable review for presentation that satisfies ReviewModel through its overridden
 * hashId, and nests the traded car and its inspector as parcelable types so the whole review can
 * be written to a Parcel.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZeroReviewModel(
    override val hashId: String,
    val car: Car,
    val createdAtDisplay: String,
    val title: String,
    val content: String,
    val rating: Float,
    val imageUrl: String
) : Parcelable, ReviewModel {

    @Parcelize
    data class Car(
        val tradedPrice: Int,
        val inspector: Inspector
    ) : Parcelable

    /**
     * Only the signature image may be absent; name and profile image URL are always required.
     */
    @Parcelize
    data class Inspector(
        val name: String,
        val profileImageUrl: String,
        val signatureImageUrl: String?
    ) : Parcelable
}
