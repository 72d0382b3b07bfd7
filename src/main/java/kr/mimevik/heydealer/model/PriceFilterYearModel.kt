/*
 * Pairs a model year with a mutable selected flag, labels it with a suffix (2020 shows "2020년형"),
 * and converts to the domain year. Parceling writes the year and then the flag as ints, and
 * CREATOR reads them in that order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

import app.model4.PriceFilterYear

data class PriceFilterYearModel(
        val value: Int,
        override var isFiltered: Boolean
) : FilterItem, Parcelable {

    override val displayText: String
        get() = "${value}년형"

    fun toDomain() = PriceFilterYear(value, isFiltered)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeInt(if (isFiltered) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceFilterYearModel> {
            // Arguments are evaluated left to right, so the year is read before the flag, matching
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = PriceFilterYearModel(parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<PriceFilterYearModel?> = arrayOfNulls(size)
        }
    }
}
