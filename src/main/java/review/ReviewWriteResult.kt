/*
 * Parcelable result of a review edit: the rating, non-null text and privacy flag.
 */
package review

import android.os.Parcel
import android.os.Parcelable

data class ReviewWriteResult(
    val rating: Float,
    val content: String,
    val isPrivate: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: float, then string, then the boolean as an int,
     * where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rating)
        parcel.writeString(content)
        parcel.writeInt(if (isPrivate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewWriteResult> {
        override fun createFromParcel(parcel: Parcel): ReviewWriteResult {
            return ReviewWriteResult(parcel)
        }

        override fun newArray(size: Int): Array<ReviewWriteResult?> {
            return arrayOfNulls(size)
        }
    }
}
