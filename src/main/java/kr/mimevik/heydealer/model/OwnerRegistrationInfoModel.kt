/*
 * Carries the owner-registration banner and popup flags and the reissue URL to the presentation
 * layer, and makes them Parcelable by hand. writeToParcel and CREATOR must use the same field
 * order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.OwnerRegistrationInfo

data class OwnerRegistrationInfoModel(
    val showBanner: Boolean,
    val showPopup: Boolean,
    val reissueUrl: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showBanner) 1 else 0)
        dest.writeInt(if (showPopup) 1 else 0)
        dest.writeString(reissueUrl)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OwnerRegistrationInfoModel> = object : Parcelable.Creator<OwnerRegistrationInfoModel> {

            // Reads values in the order writeToParcel wrote them: two ints become booleans, where
            // any nonzero value is true, then the URL string. A null string read throws on the !!
            // assertion.
            override fun createFromParcel(source: Parcel): OwnerRegistrationInfoModel = OwnerRegistrationInfoModel(
                showBanner = source.readInt() != 0,
                showPopup = source.readInt() != 0,
                reissueUrl = source.readString()!!
            )

            override fun newArray(size: Int): Array<OwnerRegistrationInfoModel?> = arrayOfNulls(size)
        }
    }
}

fun OwnerRegistrationInfo.toPresentation() = OwnerRegistrationInfoModel(showBanner, showPopup, reissueUrl)
