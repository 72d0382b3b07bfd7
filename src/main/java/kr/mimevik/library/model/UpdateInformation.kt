/*
 * Models an update level plus an optional message that Gson reads from the "update" and "message"
 * keys. The level decides two things: needUpdate says whether an update is due, and isCancelable
 * says whether it may be skipped. The nested level enum is Parcelable; it writes its constant name
 * and restores it with valueOf.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateInformation constructor(
    @SerializedName("update") val update: UpdateType,
    @SerializedName("message") val message: String? = null
) {

    /**
     * Only REQUIRED gives false; RECOMMENDED and NONE both give true.
     */
    val isCancelable
        get() = update != UpdateType.REQUIRED

    /**
     * The exhaustive when over the enum means a new level will not compile until it is handled
     * here.
     */
    fun needUpdate() = when (update) {
            UpdateType.NONE -> false
            UpdateType.REQUIRED, UpdateType.RECOMMENDED -> true
        }

    enum class UpdateType(val value: String) : Parcelable {
        @SerializedName("required")
        REQUIRED("required"),

        @SerializedName("recommended")
        RECOMMENDED("recommended"),

        @SerializedName("none")
        NONE("none");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpdateType> {
            override fun createFromParcel(parcel: Parcel): UpdateType {
                // Reads back the name that writeToParcel wrote. A null string fails the !! check,
                // and an unknown name makes valueOf throw.
                return UpdateType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UpdateType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
