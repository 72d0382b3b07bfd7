/*
 * Reads a ScrollEdge back from its stored name; a null string or an unknown name throws.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class ScrollEdgeCreator : Parcelable.Creator<ScrollEdge> {
    override fun createFromParcel(parcel: Parcel): ScrollEdge {
        return ScrollEdge.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ScrollEdge?> {
        return arrayOfNulls(size)
    }
}
