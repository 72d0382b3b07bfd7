/*
 * Pairs one mileage type with a mutable selected flag, takes its label from the type, and converts
 * to the domain mileage. Parceling writes the type and then the flag as an int, and CREATOR reads
 * them back in that same order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

import kr.mimevik.heydealer.enums.PriceFilterMileageTypeModel

import app.model4.PriceFilterMileage

data class PriceFilterMileageModel(
        val type: PriceFilterMileageTypeModel,
        override var isFiltered: Boolean
) : FilterItem, Parcelable {

    override val displayText: String
        get() = type.displayText

    fun toDomain() = PriceFilterMileage(type.toDomain(), isFiltered)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        // Stored as 1 or 0; reading treats any nonzero value as true.
        out.writeInt(if (isFiltered) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceFilterMileageModel> {
            override fun createFromParcel(parcel: Parcel) = PriceFilterMileageModel(
                    PriceFilterMileageTypeModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PriceFilterMileageModel?> = arrayOfNulls(size)
        }
    }
}
