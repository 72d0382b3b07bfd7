/*
 * Pairs recognized text with its Bitmap as a hand-written Parcelable so the two can travel
 * together through a Bundle or Intent.
 */
package kr.mimevik.heydealer.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class InputCarNumberInfo(
    val text: String,
    val bitmap: Bitmap,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, text then bitmap, must match the read order in createFromParcel, or the
     * fields would be read back wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeParcelable(bitmap, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputCarNumberInfo> {
        /**
         * The !! assertions throw if either value was written as null.
         */
        override fun createFromParcel(parcel: Parcel): InputCarNumberInfo {
            return InputCarNumberInfo(
                parcel.readString()!!,
                parcel.readParcelable(InputCarNumberInfo::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<InputCarNumberInfo?> {
            return arrayOfNulls(size)
        }
    }
}
