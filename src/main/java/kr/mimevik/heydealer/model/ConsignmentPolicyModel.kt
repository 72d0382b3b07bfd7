/*
 * Holds a consignment policy's required flag and two note strings as a Parcelable, writing the
 * flag as an int, 1 for true and 0 for false, followed by the notes. CREATOR reads them back in
 * the same order, treating any nonzero int as true.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class ConsignmentPolicyModel(
    val isRequired: Boolean,
    val addressNote: String,
    val accountNumberNote: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isRequired) 1 else 0)
        out.writeString(addressNote)
        out.writeString(accountNumberNote)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsignmentPolicyModel> {
            override fun createFromParcel(parcel: Parcel): ConsignmentPolicyModel = ConsignmentPolicyModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ConsignmentPolicyModel?> = arrayOfNulls(size)
        }
    }
}
