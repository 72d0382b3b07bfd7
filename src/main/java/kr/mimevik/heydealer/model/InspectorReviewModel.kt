/*
 * Holds one inspector review and makes it a Parcelable: writeToParcel writes its four fields as
 * strings, and CREATOR reads them back in the same order. Satisfaction is written as its enum
 * constant name.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.R

data class InspectorReviewModel(
    val carName: String,
    val satisfaction: Satisfaction,
    val content: String,
    val inputAtDisplay: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel has no field names, so this write order must match the read order in
     * createFromParcel. Satisfaction is restored with valueOf, which throws
     * IllegalArgumentException for any name that is not one of its constants.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carName)
        parcel.writeString(satisfaction.name)
        parcel.writeString(content)
        parcel.writeString(inputAtDisplay)
    }

    /**
     * Each level carries the string resource id used for its text.
     */
    enum class Satisfaction(val textResId: Int) {
        Good(R.string.inspector_review_good),
        Fair(R.string.inspector_review_fair),
        Poor(R.string.inspector_review_poor),
        ;
    }

    companion object CREATOR : Parcelable.Creator<InspectorReviewModel> {
        override fun createFromParcel(parcel: Parcel): InspectorReviewModel {
            return InspectorReviewModel(
                carName = parcel.readString()!!,
                satisfaction = Satisfaction.valueOf(parcel.readString()!!),
                content = parcel.readString()!!,
                inputAtDisplay = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InspectorReviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
