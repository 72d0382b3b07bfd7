/*
 * Tracks registration progress as a current step out of a total and passes through Parcels as two
 * ints.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class CarRegisterStepModel(
    val current: Int,
    val total: Int
) : Parcelable {


    // Completion percentage of the registration steps.
    val progress = current * 100 / total


    /**
     * Reads current before total, the same order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(total)
    }


    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<CarRegisterStepModel> {
        override fun createFromParcel(parcel: Parcel) = CarRegisterStepModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarRegisterStepModel>(size)
    }
}
