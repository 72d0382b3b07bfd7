/*
 * Parcelable title and content text pair, written and read as two strings in the same order.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class InduceRetryModel(
    val title: String,
    val content: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InduceRetryModel> {
        override fun createFromParcel(parcel: Parcel): InduceRetryModel {
            // Both reads use !!, so a null in either string throws instead of building the model.
            return InduceRetryModel(
                title = parcel.readString()!!,
                content = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InduceRetryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }
}
