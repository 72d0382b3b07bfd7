/*
 * Lists two trade result types. Gson reads them by their lower-case SerializedName strings, and a
 * Parcel carries them as their constant name.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class TradeResultTypeModel : Parcelable {
    @SerializedName("inspection_records")
    INSPECTION_RECORDS,

    @SerializedName("registration")
    REGISTRATION;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds the name, not the SerializedName string, so createFromParcel reads
     * INSPECTION_RECORDS and never inspection_records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeResultTypeModel> =
            object : Parcelable.Creator<TradeResultTypeModel> {
                override fun createFromParcel(source: Parcel): TradeResultTypeModel {
                    // The !! fails on a null string, and valueOf throws on an unknown name.
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<TradeResultTypeModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
