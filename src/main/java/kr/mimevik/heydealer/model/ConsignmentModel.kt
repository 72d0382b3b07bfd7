/*
 * Carries a consignment's address, reserved date, optional driver, status text and optional
 * account details, and flattens them into a Parcel for CREATOR to rebuild. Each nullable nested
 * object is preceded by an int flag, 0 for absent and 1 for present, so the reader knows whether
 * to call the nested creator. Write and read order must match field for field. The Driver type
 * follows the same pattern with two strings.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ConsignmentModel(
    val address: String,
    val reserveAt: Date,
    val driver: Driver?,
    val statusDisplay: String,
    val accountNumber: String?,
    val accountBank: BankModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        // The Date goes through Java serialization and is read back with a cast to Date.
        out.writeSerializable(reserveAt)
        if (driver == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            driver.writeToParcel(out, flags)
        }
        out.writeString(statusDisplay)
        // writeString accepts null, so the nullable account number needs no flag.
        out.writeString(accountNumber)
        if (accountBank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            accountBank.writeToParcel(out, flags)
        }
    }

    data class Driver(
        val name: String,
        val profileImageUrl: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(profileImageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Driver> = object : Parcelable.Creator<Driver> {
                override fun createFromParcel(parcel: Parcel): Driver = Driver(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Driver?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsignmentModel> {
            // Reads in the exact write order, and the !! calls throw if a required string comes
            // back null.
            override fun createFromParcel(parcel: Parcel): ConsignmentModel = ConsignmentModel(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else Driver.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<BankModel>().createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<ConsignmentModel?> = arrayOfNulls(size)
        }
    }
}
