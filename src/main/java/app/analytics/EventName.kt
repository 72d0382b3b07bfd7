/*
 * Carries an event's Korean and English names as an immutable pair that can travel through a
 * Parcel.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable

class EventName : Parcelable {
    val koName: String
    val enName: String

    constructor(koName: String, enName: String) {
        this.koName = koName
        this.enName = enName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(koName)
        out.writeString(enName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventName> = object : Parcelable.Creator<EventName> {
            // Reads the two strings in the same order writeToParcel writes them; a null string
            // throws at the !! assertion.
            override fun createFromParcel(`in`: Parcel): EventName {
                return EventName(`in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<EventName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
