/*
 * Defines trade actions keyed by a string value. They are found from text with find and made
 * Parcelable by writing the constant name, in the same pattern as RegisterAction.
 */
package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable

enum class TradeAction(val value: String): Parcelable {
    GIFTICON("gifticon"),
    /**
     * Name and value differ here: find("inspection_records") returns INSPECTION_RECORD, while
     * find("inspection_record") returns null.
     */
    INSPECTION_RECORD("inspection_records"),
    INSPECTION_RESULT("inspection_result"),
    REGISTRATION("registration"),
    EXPECTED_SCHEDULE("expected_schedule"),
    SHOW_REVIEW("show_review"),
    MY_CAR_PRICE("my_car_price"),
    ID_CARD("id_card"),
    ;

    companion object {
        fun find(text: String): TradeAction? = values().find { it.value == text }

        @JvmField
        val CREATOR: Parcelable.Creator<TradeAction> = object : Parcelable.Creator<TradeAction> {
            override fun createFromParcel(parcel: Parcel): TradeAction {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TradeAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds name, not value, so CREATOR uses valueOf. An unknown or null string
        // there throws, instead of returning null as find does.
        dest.writeString(name)
    }

}
