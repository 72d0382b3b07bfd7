/*
 * A review summary that implements Parcelable. writeToParcel and the Parcel constructor must
 * handle the same six fields in the same order, or reads shift into the wrong fields.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class SummaryReviewModel(
    val hashId: String,
    val imageUrl: String?,
    val rating: Float,
    val title: String,
    val content: String,
    val createdAtDisplay: String
): Parcelable {
    /**
     * Every string except imageUrl is forced non-null with !!, so a null there throws while
     * reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashId)
        parcel.writeString(imageUrl)
        parcel.writeFloat(rating)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(createdAtDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this companion by the name CREATOR to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<SummaryReviewModel> {
        override fun createFromParcel(parcel: Parcel): SummaryReviewModel {
            return SummaryReviewModel(parcel)
        }

        override fun newArray(size: Int): Array<SummaryReviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
