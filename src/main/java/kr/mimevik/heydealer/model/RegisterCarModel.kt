/*
 * Combines a car's hashId, detail, registration, etc data and status into one Parcelable.
 * writeToParcel writes the parts in a fixed order, and the Parcel constructor reads them back in
 * that same order. Changing one side without the other misreads every later part.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

import kr.mimevik.heydealer.enums.CarStatusModel

data class RegisterCarModel(
    val hashId: String,
    val detail: RegisterCarDetailModel,
    val register: CarRegisterModel,
    val etc: RegisterCarEtcModel,
    val status: CarStatusModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        RegisterCarDetailModel.CREATOR.createFromParcel(parcel),
        CarRegisterModel.CREATOR.createFromParcel(parcel),
        RegisterCarEtcModel(parcel),
        CarStatusModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class headers are written, so each part is restored by its concrete creator at the
        // matching position.
        parcel.writeString(hashId)
        detail.writeToParcel(parcel, flags)
        register.writeToParcel(parcel, flags)
        etc.writeToParcel(parcel, flags)
        status.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterCarModel> {
        override fun createFromParcel(parcel: Parcel) = RegisterCarModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RegisterCarModel>(size)
    }
}
