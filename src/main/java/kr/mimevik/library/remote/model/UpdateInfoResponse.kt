/*
 * Holds the update-check reply that Gson builds from JSON, and turns it into the app-level
 * UpdateInfo through toData. The nested enum is mapped to its counterpart case by case and is
 * Parcelable, stored by its constant name.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import accident.UpdateInfo

data class UpdateInfoResponse(
    @SerializedName("update") val update: UpdateType,
    @SerializedName("message") val message: String? = null,
    @SerializedName("update_url") val updateUrl: String?
) : DataConvertible<UpdateInfo> {

    enum class UpdateType : Parcelable, DataConvertible<UpdateInfo.UpdateType> {
        /**
         * SerializedName ties each lowercase JSON string to its constant, so the JSON value "none"
         * becomes NONE.
         */
        @SerializedName("required")
        REQUIRED,
        @SerializedName("recommended")
        RECOMMENDED,
        @SerializedName("none")
        NONE;

        override fun toData(): UpdateInfo.UpdateType {
            return when (this) {
                REQUIRED -> UpdateInfo.UpdateType.REQUIRED
                RECOMMENDED -> UpdateInfo.UpdateType.RECOMMENDED
                NONE -> UpdateInfo.UpdateType.NONE
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Only the constant name is written, and CREATOR reads it back with valueOf, which throws
         * IllegalArgumentException for a name that matches no constant.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(this.name)

        /**
         * The companion is named CREATOR because Android's Parcelable machinery looks up a field
         * with that name.
         */
        companion object CREATOR : Parcelable.Creator<UpdateType> {
            override fun createFromParcel(parcel: Parcel): UpdateType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<UpdateType?> = arrayOfNulls(size)
        }
    }

    override fun toData(): UpdateInfo {
        return UpdateInfo(
            update = update.toData(),
            message = message,
            updateUrl = updateUrl
        )
    }
}
