/*
 * Writes each mode to a parcel as its constant name, which the SelectionModeCreator kept in
 * CREATOR reads back through valueOf.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

enum class SelectionMode : Parcelable {
    SINGLE, MULTI;

    // Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionMode> = SelectionModeCreator()
    }
}
