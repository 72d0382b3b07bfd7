/*
 * Rebuilds a DisplayMode from its stored constant name; a null string throws from !!, and an
 * unknown name throws from valueOf.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.model3.DisplayMode

class DisplayModeCreator : Parcelable.Creator<DisplayMode> {
    override fun createFromParcel(parcel: Parcel): DisplayMode {
        return DisplayMode.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<DisplayMode?> {
        return arrayOfNulls(size)
    }
}
