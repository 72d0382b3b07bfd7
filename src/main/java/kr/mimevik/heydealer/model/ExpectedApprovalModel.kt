/*
 * Carries a guide text and a registration due date as a Parcelable, so it can be handed between
 * Android components.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ExpectedApprovalModel(
    val guideText: String,
    val registerDue: Date
): Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the string first and then the Date as a Serializable, the same order that
     * createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guideText)
        out.writeSerializable(registerDue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpectedApprovalModel> {
            override fun createFromParcel(parcel: Parcel) =
                ExpectedApprovalModel(
                    guideText = parcel.readString()!!,
                    registerDue = parcel.readSerializable() as Date
                )

            override fun newArray(size: Int) = arrayOfNulls<ExpectedApprovalModel?>(size)
        }
    }
}
