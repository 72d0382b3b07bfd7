/*
 * Holds an option's name, question, info text and info image URL as parcelable strings;
 * AdvancedOptionModel writes it inline after its presence flag.
 */
package kr.mimevik.library.model

import android.os.Parcel
import android.os.Parcelable

data class OptionContentModel(
    val optionName: String,
    val questionText: String?,
    val infoText: String?,
    val infoImageUrl: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionName)
        parcel.writeString(questionText)
        parcel.writeString(infoText)
        parcel.writeString(infoImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionContentModel> {
        /**
         * Reads the four strings in write order. Only optionName is required, so a null there
         * fails at !!, while the other three come back null when written as null.
         */
        override fun createFromParcel(parcel: Parcel): OptionContentModel {
                return OptionContentModel(
                    optionName = parcel.readString()!!,
                    questionText = parcel.readString(),
                    infoText = parcel.readString(),
                    infoImageUrl = parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<OptionContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
