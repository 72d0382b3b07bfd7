/*
 * Carries the inputs for writing or updating a dealer review through an Android Parcel, for
 * example between screens.
 */
package review

import android.os.Parcel
import android.os.Parcelable

data class ReviewWriteParam(
    val hashId: String,
    val dealerName: String,
    val rating: Float,
    val content: String?,
    val isPrivate: Boolean,
    val isUpdate: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewWriteParam> {
        /**
         * Fields are read in exactly the order writeToParcel writes them; changing one side
         * without the other misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewWriteParam(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ReviewWriteParam>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hashId)
        out.writeString(dealerName)
        out.writeFloat(rating)
        out.writeString(content)
        out.writeInt(if (isPrivate) 1 else 0)
        out.writeInt(if (isUpdate) 1 else 0)
    }
}
