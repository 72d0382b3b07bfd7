/*
 * Holds an image with an optional local Uri and a remote path, and parcels the id, local Uri and
 * path in that order.
 */
package kr.mimevik.library.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.net.toUri

data class ImageModel(
    val id: Int,
    val localUri: Uri?,
    val remotePath: String
) : Parcelable {

    /**
     * This is parsed from remotePath at construction and is not written to the parcel;
     * createFromParcel rebuilds it from the restored path.
     */
    val remoteUri: Uri = remotePath.toUri()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeParcelable records a null marker when localUri is absent, and readParcelable
        // returns that as null.
        parcel.writeParcelable(localUri, flags)
        parcel.writeString(remotePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcelIn: Parcel): ImageModel {
            return ImageModel(
                id = parcelIn.readInt(),
                localUri = parcelIn.readParcelable(ImageModel::class.java.classLoader),
                remotePath = parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
