/*
 * Repair types with a display symbol, Gson names from @SerializedName, a domain mapping and
 * hand-written Parcelable support. A value is parceled as its constant name, and createFromParcel
 * looks that name up again, so both sides must use the same text.
 */
package kr.mimevik.library.enums

import android.os.Parcel
import android.os.Parcelable
import cardetail.RepairType
import com.google.gson.annotations.SerializedName

enum class SelreNixTypeModel(
    private val symbol: String
) : Parcelable {
    @SerializedName("none") NONE(""),
    @SerializedName("exchange") EXCHANGE("(X)"),
    @SerializedName("weld") WELD("(W)"),
    @SerializedName("painted") PAINTED("(P)");

    fun getSymbol(): String = symbol

    fun toDomain(): RepairType {
        return when(this) {
            NONE -> RepairType.NONE
            EXCHANGE -> RepairType.EXCHANGE
            WELD -> RepairType.WELD
            PAINTED -> RepairType.PAINTED
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) { writeString(name) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelreNixTypeModel> {
            // valueOf throws IllegalArgumentException for an unknown name, and !! throws if the
            // string read back is null.
            override fun createFromParcel(parcel: Parcel) = SelreNixTypeModel.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SelreNixTypeModel>(size)
        }
    }
}
