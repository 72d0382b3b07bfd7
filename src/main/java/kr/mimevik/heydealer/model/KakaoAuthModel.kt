/*
 * Carries a hash id and an integer timeout as a Parcelable. It writes the string and then the int,
 * and CREATOR reads them back in that order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class KakaoAuthModel(
    val hashId: String,
    val timeout: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads hashId first and timeout second, so these writes must keep this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashId)
        parcel.writeInt(timeout)
    }

    companion object CREATOR : Parcelable.Creator<KakaoAuthModel> {
        override fun createFromParcel(parcel: Parcel): KakaoAuthModel {
            return KakaoAuthModel(
                hashId = parcel.readString()!!,
                timeout = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KakaoAuthModel?> {
            return arrayOfNulls(size)
        }
    }
}
