/*
 * Parcelable presentation model for a car image. writeToParcel writes id, url and fileName in that
 * order, and CREATOR's constructor reads them back in the same order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class CarImageModel(
    val id: Int,
    val url: String,
    val fileName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        url = parcel.readString()!!,
        fileName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(url)
            writeString(fileName)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarImageModel> {
        override fun createFromParcel(parcel: Parcel) = CarImageModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarImageModel>(size)
    }
}
