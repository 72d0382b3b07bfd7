/*
 * Lists the two list types, each tied to a wire string, and makes them parcelable. Parcelling uses
 * the constant name, while find matches the separate lowercase value string.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.ErrorHandler

enum class SelreNixListTypeModel(private val value: String) : Parcelable {
    OUTER_PANEL("outer_panel"),
    FRAME("frame");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelreNixListTypeModel> {
            // valueOf throws if the parcelled name matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SelreNixListTypeModel>(size)
        }

        // Unknown values are reported and yield null
        fun find(type: String?): SelreNixListTypeModel? {
            // Matching is exact and case-sensitive, so "FRAME" or a null type falls through to the
            // error report.
            return SelreNixListTypeModel.values().firstOrNull { it.value == type }
                ?: run {
                    ErrorHandler.handleError(
                        IllegalArgumentException("[존재할 수 없는 case]잘못된 SelreNixListTypeModel 입니다." + " + type : $type")
                    )
                    null
                }
        }
    }
}
