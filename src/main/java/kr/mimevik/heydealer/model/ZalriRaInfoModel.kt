/*
 * Models three states as a sealed Parcelable hierarchy, where each subtype fixes its own title and
 * optional description string resources through the base constructor. Those resource ids are not
 * parceled; they come back because unparceling rebuilds the same subtype. Required carries data
 * and parcels it field by field. NotRequired and Complete are singletons whose CREATOR hands back
 * the same object, so identity checks and when branches on them still match after a round trip.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

import kr.mimevik.heydealer.R
import kr.mimevik.library.model.ShareKakaoInfoModel

sealed class ZalriRaInfoModel(
    val titleResId: Int,
    val descriptionResId: Int?
) : Parcelable {
    data class Required(
        val isAvailable: Boolean,
        val name: String,
        val publicKey: String,
        val unavailableNote: String?,
        val availableTimeNote: String?,
        val shareKakaoInfo: ShareKakaoInfoModel
    ) : ZalriRaInfoModel(
        titleResId = R.string.home_tax_info_require_title,
        descriptionResId = R.string.home_tax_info_require_description
    ) {

        companion object CREATOR : Parcelable.Creator<Required> {
            override fun createFromParcel(parcel: Parcel): Required {
                // Reads in writeToParcel's order. The flag comes back true for any non-zero int,
                // and only the two notes may be null.
                return Required(
                    isAvailable = parcel.readInt() != 0,
                    name = parcel.readString()!!,
                    publicKey = parcel.readString()!!,
                    unavailableNote = parcel.readString(),
                    availableTimeNote = parcel.readString(),
                    shareKakaoInfo = parcel.readParcelable(Required::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Required?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeString(name)
            dest.writeString(publicKey)
            dest.writeString(unavailableNote)
            dest.writeString(availableTimeNote)
            // writeParcelable records the nested object's class ahead of its data, so the read
            // side needs a class loader, here taken from Required's class.
            dest.writeParcelable(shareKakaoInfo, flags)
        }
    }

    object NotRequired : ZalriRaInfoModel(
        titleResId = R.string.home_tax_info_not_required_title,
        descriptionResId = null
    ) {

        @JvmField
        val CREATOR: Parcelable.Creator<NotRequired> = object : Parcelable.Creator<NotRequired> {
            override fun createFromParcel(parcel: Parcel): NotRequired {
                // Consumes the placeholder int that writeToParcel puts down, so the Parcel
                // position stays aligned for any data that follows.
                parcel.readInt()
                return NotRequired
            }

            override fun newArray(size: Int): Array<NotRequired?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Complete : ZalriRaInfoModel(
        titleResId = R.string.home_tax_info_complete_title,
        descriptionResId = R.string.home_tax_info_complete_description
    ) {

        @JvmField
        val CREATOR: Parcelable.Creator<Complete> = object : Parcelable.Creator<Complete> {
            override fun createFromParcel(parcel: Parcel): Complete {
                // Discards the same placeholder int as NotRequired does, for the same alignment
                // reason.
                parcel.readInt()
                return Complete
            }

            override fun newArray(size: Int): Array<Complete?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
