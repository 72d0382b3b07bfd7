/*
 * Lists where a review detail was opened from, each with a display label, and makes it Parcelable
 * by writing only the constant's name.
 */
package kr.mimevik.heydealer.ui.reviews.detail

import android.os.Parcel
import android.os.Parcelable

enum class ReviewReferrer(val label: String) : Parcelable {
    DEALER_PROFILE("딜러_프로필"),
    REVIEW("거래후기");

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewReferrer> {
            override fun createFromParcel(parcel: Parcel): ReviewReferrer {
                // Rebuilds the constant with valueOf from the written name, so a null or unknown
                // name throws instead of giving a value.
                return ReviewReferrer.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReviewReferrer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
