/*
 * Trade type, either Self or Zero, written to a Parcel by its constant name.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable

enum class TradeTypeModel : Parcelable {

    Self,
    Zero;

    val isSelf get() = this == Self
    val isZero get() = this == Zero

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR  = object : Parcelable.Creator<TradeTypeModel> {

            // Reading uses valueOf on the stored name, so a name that is not one of the constants
            // makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): TradeTypeModel = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<TradeTypeModel>(size)
        }

    }
}
