/*
 * Carries an update decision (required, recommended or none) with an optional message and URL, and
 * makes it Parcelable so it can be passed between Android components. Writing stores the update
 * type as its constant name, then the message, then the URL, and CREATOR reads them back in that
 * same order, so both sides must change together. Whether the update can be dismissed, and whether
 * one is needed at all, depends only on the update type.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateInfoModel(val update: UpdateType, val message: String? = null, val updateUrl: String?) : Parcelable {

    fun isCancelable(): Boolean {
        // Only REQUIRED blocks dismissal; RECOMMENDED and NONE both return true.
        return update != UpdateType.REQUIRED
    }

    fun needUpdate(): Boolean {
        return update != UpdateType.NONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay in the same order as createFromParcel reads: type, message, then URL.
        update.writeToParcel(out, flags)
        out.writeString(message)
        out.writeString(updateUrl)
    }

    enum class UpdateType : Parcelable {
        REQUIRED,

        RECOMMENDED,

        NONE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stored by name, so renaming a constant makes parcels written under the old name fail
            // in valueOf.
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateType> = object : Parcelable.Creator<UpdateType> {
                override fun createFromParcel(source: Parcel): UpdateType {
                    // Throws if the string is null or names no constant of this enum.
                    return UpdateType.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<UpdateType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfoModel> = object : Parcelable.Creator<UpdateInfoModel> {
            override fun createFromParcel(source: Parcel): UpdateInfoModel {
                return UpdateInfoModel(
                    update = UpdateType.CREATOR.createFromParcel(source),
                    message = source.readString(),
                    updateUrl = source.readString()
                )
            }

            override fun newArray(size: Int): Array<UpdateInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
