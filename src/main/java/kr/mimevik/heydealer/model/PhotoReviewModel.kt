/*
 * Gives a photo review a Parcelable form so it can be passed between Android components.
 * writeToParcel writes the five strings and the rating in constructor order, and CREATOR reads
 * them back in that same order, so both sides must change together.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoReviewModel(
    val imageUrl: String,
    val createdAtDisplay: String,
    val carImageUrl: String,
    val title: String,
    val rating: Float,
    val content: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoReviewModel> =
            object : Parcelable.Creator<PhotoReviewModel> {
                // Reads follow the write order: four strings, then the float, then content. The !!
                // calls hold only while every field is written non-null.
                override fun createFromParcel(parcel: Parcel) = PhotoReviewModel(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readFloat(), parcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<PhotoReviewModel>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(imageUrl)
            writeString(createdAtDisplay)
            writeString(carImageUrl)
            writeString(title)
            writeFloat(rating)
            writeString(content)
        }
    }
}
