/*
 * Defines three mileage-range filter options, each with its display text, and maps each one to the
 * domain Grade of the same letter. They travel between Android components as Parcelables by
 * writing only the constant name and reading it back with valueOf.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable
import app.common.Grade

enum class PriceFilterMileageTypeModel(val displayText: String) : Parcelable {
    A("0~6만km"),
    B("6~15만km"),
    C("15만km~");

    /**
     * The mapping pairs constants by letter. The when has no else branch, so a new constant must
     * be given a Grade before this compiles.
     */
    fun toDomain(): Grade = when (this) {
        A -> Grade.A
        B -> Grade.B
        C -> Grade.C
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel must read exactly one string. Renaming a
        // constant makes valueOf throw for parcels written under the old name.
        return dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceFilterMileageTypeModel> =
            object : Parcelable.Creator<PriceFilterMileageTypeModel> {
                override fun createFromParcel(parcel: Parcel): PriceFilterMileageTypeModel {
                    // valueOf throws IllegalArgumentException on an unknown name, and !! throws on
                    // a null string.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PriceFilterMileageTypeModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
