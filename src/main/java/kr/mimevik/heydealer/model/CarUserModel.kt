/*
 * Wraps a user hash id in a Parcelable that writes the single string and reads it back through
 * CREATOR.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class CarUserModel(
    val hashId: String
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hashId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<CarUserModel>{
            // The !! turns a null string read from the parcel into a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = CarUserModel(parcel.readString()!!)
            override fun newArray(size: Int): Array<CarUserModel?> = arrayOfNulls(size)
        }
    }
}
