/*
 * Parcelable pair of an image id and URL. writeToParcel stores the int and then the string, and
 * createFromParcel reads them back in that same order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class ImageInfoModel(
    val id: Int,
    val url: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageInfoModel> {
        override fun createFromParcel(parcel: Parcel): ImageInfoModel {
            // url is read with !!, so a null string in the Parcel throws on read.
            return ImageInfoModel(
                id = parcel.readInt(),
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
    }
}
