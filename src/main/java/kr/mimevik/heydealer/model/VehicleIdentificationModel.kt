/*
 * Carries a vehicle's hash id, first registration date and name between Android components as a
 * Parcelable. writeToParcel writes the three fields in a fixed order, and CREATOR reads them back
 * in that same order, so the two must change together. The date is passed as a serializable value
 * rather than as a number.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class VehicleIdentificationModel(
    val hashId: String,
    val initialRegistrationDate: Date,
    val carName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(hashId)
            it.writeSerializable(initialRegistrationDate)
            it.writeString(carName)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleIdentificationModel> {
        /**
         * The non-null assertions throw if a string read back is null, so every field must have
         * been written.
         */
        override fun createFromParcel(source: Parcel): VehicleIdentificationModel {
            return source.run {
                VehicleIdentificationModel(
                    readString()!!,
                    readSerializable() as Date,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<VehicleIdentificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
