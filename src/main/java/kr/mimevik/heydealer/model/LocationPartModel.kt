/*
 * Represents a named location with its list of sub-locations, and makes both parcelable. The outer
 * writer writes the name, a count and then each sub-location inline. The outer CREATOR reads the
 * name, builds the model with an empty mutable list, and fills it by reading that many
 * sub-locations through LocationSecondPart.createFromParcel. NONE is a ready instance with no
 * sub-locations.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class LocationPartModel(
    val name: String,
    val locationSecondParts: List<LocationSecondPart>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count tells the reader how many entries follow. For two sub-locations the parcel
        // holds the name, 2, and then id, name and fullName twice.
        parcel.writeInt(locationSecondParts.size)
        // Entries are written with no type marker, so they can only be read back through
        // LocationSecondPart.createFromParcel.
        locationSecondParts.forEach { it.writeToParcel(parcel, flags) }
    }

    data class LocationSecondPart(
        val id: Int,
        val name: String,
        val fullName: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order id, name, fullName must match the reads in createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(fullName)
        }

        companion object CREATOR : Parcelable.Creator<LocationSecondPart> {
            override fun createFromParcel(parcel: Parcel): LocationSecondPart {
                return LocationSecondPart(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    fullName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocationSecondPart?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPartModel> = object : Parcelable.Creator<LocationPartModel> {
            override fun createFromParcel(parcel: Parcel): LocationPartModel {
                val locationPart = LocationPartModel(
                    name = parcel.readString()!!,
                    locationSecondParts = mutableListOf()
                )

                // A count of zero skips the loop and leaves the list empty.
                val locationSecondPartCount = parcel.readInt()
                repeat(locationSecondPartCount) {
                    (locationPart.locationSecondParts as MutableList).add(
                        LocationSecondPart.createFromParcel(parcel)
                    )
                }
                return locationPart
            }

            override fun newArray(size: Int): Array<LocationPartModel?> {
                return arrayOfNulls(size)
            }
        }

        val NONE = LocationPartModel("none", emptyList())
    }
}
