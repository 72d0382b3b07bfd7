/*
 * Bundles a gifticon with the sending dealer's name and profile image URL so it can travel as a
 * Parcelable. The gifticon is written and read first, then the two strings.
 */
package model.dealer

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.model.GifticonModel

data class DealerGift(
    val gifticon: GifticonModel,
    val dealerName: String,
    val dealerProfileImageUrl: String,
) : Parcelable {

    /**
     * Derived once at construction and never parcelled. Because it is declared in the body, it is
     * left out of the data class's equals, hashCode and copy.
     */
    val unopened: Boolean = !gifticon.isOpened

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gifticon.writeToParcel(parcel, flags)
        parcel.writeString(dealerName)
        parcel.writeString(dealerProfileImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealerGift> {
            // Reads in the same order writeToParcel wrote. Both strings must be non-null.
            override fun createFromParcel(parcel: Parcel) = DealerGift(
                GifticonModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<DealerGift?> = arrayOfNulls(size)
        }
    }
}
