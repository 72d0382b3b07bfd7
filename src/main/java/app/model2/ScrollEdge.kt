/*
 * Writes each edge to a parcel as its constant name, which the ScrollEdgeCreator kept in CREATOR
 * reads back through valueOf.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

enum class ScrollEdge : Parcelable {
    TOP, BOTTOM;

    // Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollEdge> = ScrollEdgeCreator()
    }
}
