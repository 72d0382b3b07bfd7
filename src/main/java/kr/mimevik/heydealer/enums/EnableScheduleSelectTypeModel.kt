/*
 * Describes how the schedule-selection screen was entered, with two flags per constant. Like the
 * other enums here, it is Parcelable by name.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * CHOICE and DEEP_LINK set skipCheckPreference; DEEP_LINK and ENTER set needSave. So only
 * DEEP_LINK has both flags, and every constant has at least one.
 */
enum class EnableScheduleSelectTypeModel(val skipCheckPreference: Boolean, val needSave: Boolean) : Parcelable {
    CHOICE(true, false), // 골라서 진입한 경우
    DEEP_LINK(true, true), // 딥링크로 들어온 경우
    ENTER(false, true), // 그냥 진입한 경우

    ;

    companion object CREATOR : Parcelable.Creator<EnableScheduleSelectTypeModel> {
        override fun createFromParcel(parcel: Parcel): EnableScheduleSelectTypeModel {
            // Throws on a null or unknown name, the same as the other Parcelable enums.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EnableScheduleSelectTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
