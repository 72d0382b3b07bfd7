/*
 * Models a gift coupon event for the UI in one of two forms: Available, which carries a link, an
 * end time, popup content and banner content, or the UnAvailable singleton. Only Available and its
 * nested Popup and Banner implement Parcelable, so UnAvailable cannot be written to a Parcel by
 * this code. Available writes its own fields first and then has Popup and Banner append their
 * strings in declaration order. Reading goes through each CREATOR in that same order, so the write
 * and read sequences must stay matched field for field.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

sealed class GiftCouponEventModel {
    data class Available(
        val url: String,
        val endAt: Date,
        val popup: Popup,
        val banner: Banner,
    ) : GiftCouponEventModel(), Parcelable {
        data class Popup(
            val title: String,
            val imageUrl: String,
            val buttonName: String,
            val description: String
        ): Parcelable {
            /**
             * Writes four strings in constructor order, and createFromParcel reads them back by
             * position, so adding or reordering a field needs the same change in both places.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(imageUrl)
                parcel.writeString(buttonName)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Popup> {
                /**
                 * Each readString result is asserted non-null, so a parcel that holds a null
                 * string in any of these slots throws a NullPointerException instead of producing
                 * a Popup.
                 */
                override fun createFromParcel(parcel: Parcel): Popup {
                    return Popup(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Popup?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        data class Banner(
            val title: String,
            val imageUrl: String,
            val description: String,
        ) : Parcelable {
            /**
             * Uses the same positional layout as Popup, but with three strings: title, image URL,
             * then description.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(imageUrl)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel): Banner {
                    return Banner(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Banner?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // endAt is stored with Java serialization and read back in createFromParcel through
            // readSerializable plus a cast to Date.
            parcel.writeSerializable(endAt)
            // Popup and Banner are written inline into the same parcel with no class header, so
            // the reader must call their CREATORs directly, popup first and then banner.
            popup.writeToParcel(parcel, flags)
            banner.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Available> {
            /**
             * Reads url and endAt, then hands the parcel position to the Popup and Banner
             * creators, which each consume exactly the fields their writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel): Available {
                return Available(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    Popup.CREATOR.createFromParcel(parcel),
                    Banner.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Available?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UnAvailable : GiftCouponEventModel()
}
