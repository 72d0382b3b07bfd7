/*
 * Enum of entry points that carries a lowercase string value. It is Parcelable by writing its
 * constant name rather than that value, and it is read back through valueOf.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable

enum class EntryPoint(val value: String) : Parcelable {
    POPUP("popup"),
    FOOTER("footer"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel): EntryPoint = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<EntryPoint?> = arrayOfNulls(size)
    }
}
