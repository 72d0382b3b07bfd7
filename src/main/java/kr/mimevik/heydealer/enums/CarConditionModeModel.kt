/*
 * The car condition screen's mode, which travels in a Parcel as its constant name.
 * createFromParcel reads it back with valueOf, so a null string throws NullPointerException and an
 * unknown name throws IllegalArgumentException.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

enum class CarConditionModeModel : Parcelable {
    REGISTER,   // 최초 등록
    RE_INPUT,   // 재입력
    MODIFY;     // 수정

    companion object CREATOR : Parcelable.Creator<CarConditionModeModel> {
        override fun createFromParcel(parcel: Parcel): CarConditionModeModel {
            val string = parcel.readString()

            return valueOf(string!!)
        }

        override fun newArray(size: Int): Array<CarConditionModeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
