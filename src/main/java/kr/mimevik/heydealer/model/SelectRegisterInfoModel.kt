package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.PreInspectionState
import kr.mimevik.library.model.AddressInfoModel
import java.util.Date

sealed class SelectRegisterInfoModel : Parcelable {
    object Self : SelectRegisterInfoModel() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Self> {
            override fun createFromParcel(parcel: Parcel): Self {
                // Reads and ignores the marker int that writeToParcel writes, so the parcel
                // position stays aligned.
                parcel.readInt()
                return Self
            }

            override fun newArray(size: Int): Array<Self?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class PreInspection(
        val dateTime: Date,
        val addressInfo: AddressInfoModel
    ) : SelectRegisterInfoModel(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The date is written first as Serializable and the address second, and
            // createFromParcel reads them back in this same order.
            parcel.writeSerializable(dateTime)
            parcel.writeParcelable(addressInfo, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PreInspection> {
                override fun createFromParcel(parcel: Parcel): PreInspection {
                    // This assumes a non-null address was written, because a null one makes the !!
                    // throw.
                    return PreInspection(
                        parcel.readSerializable() as Date,
                        parcel.readParcelable<AddressInfoModel>(PreInspection::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<PreInspection?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Self maps to the empty domain state, while a pre-inspection keeps its date and converts its
     * address.
     */
    fun toDomain(): PreInspectionState =
        when (this) {
            Self -> PreInspectionState.Empty
            is PreInspection -> PreInspectionState.PreInspection(dateTime, addressInfo.toDomain())
        }
}
