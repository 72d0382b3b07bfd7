/*
 * Reads a SelectionMode back from its stored name; a null string or an unknown name throws.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class SelectionModeCreator : Parcelable.Creator<SelectionMode> {
    override fun createFromParcel(parcel: Parcel): SelectionMode {
        return SelectionMode.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SelectionMode?> {
        return arrayOfNulls(size)
    }
}
