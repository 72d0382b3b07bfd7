/*
 * Defines actions identified by a string value. They are looked up from text with find and made
 * Parcelable by writing the constant name.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

enum class RegisterAction(val value: String): Parcelable {
    REGISTER("register"),
    SIMILAR_CARS("similar_cars"),
    REVIEW_LIST("review_list"),
    ;

    companion object {
        /**
         * Matches on value, not on name, and returns null for text that matches no constant. For
         * example, "register" gives REGISTER, while "REGISTER" gives null.
         */
        fun find(text: String): RegisterAction? = values().find { it.value == text }

        @JvmField
        val CREATOR: Parcelable.Creator<RegisterAction> = object : Parcelable.Creator<RegisterAction> {
            override fun createFromParcel(parcel: Parcel): RegisterAction {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RegisterAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels carry name rather than value, which is why CREATOR reads the constant back with
        // valueOf and not with find.
        dest.writeString(name)
    }
}
