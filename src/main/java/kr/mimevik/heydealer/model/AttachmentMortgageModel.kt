/*
 * Parcelable model for attachment and mortgage counts, an optional warning and two display flags.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable field is preceded by an int presence flag, and Warning is written inline through its
 * own writeToParcel.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class AttachmentMortgageModel(
    val attachmentCount: Int?,
    val mortgageCount: Int?,
    val warning: Warning?,
    val webUrl: String,
    val showPopup: Boolean,
    val showBanner: Boolean
) : Parcelable {

    /**
     * True only when both counts are missing; a warning or URL alone does not make the result
     * count as a success.
     */
    val isFail: Boolean
        get() = mortgageCount == null && attachmentCount == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag: 0 means null and 1 means the value follows, so a count of 3 writes 1 then
        // 3, while a null count writes just 0.
        if (attachmentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachmentCount)
        }
        if (mortgageCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mortgageCount)
        }
        if (warning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Warning carries no flag of its own, so the reader must call Warning.CREATOR
            // directly after it reads a 1.
            warning.writeToParcel(out, flags)
        }
        out.writeString(webUrl)
        out.writeInt(if (showPopup) 1 else 0)
        out.writeInt(if (showBanner) 1 else 0)
    }

    data class Warning(
        val title: String,
        val description: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Warning> {
                override fun createFromParcel(parcel: Parcel) = Warning(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Warning>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentMortgageModel> {
            // Arguments are evaluated in order, so each presence flag is read immediately before
            // its value, matching the order in writeToParcel.
            override fun createFromParcel(parcel: Parcel) = AttachmentMortgageModel(
                attachmentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                mortgageCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                warning = if (parcel.readInt() == 0) null else Warning.CREATOR.createFromParcel(parcel),
                webUrl = parcel.readString()!!,
                showPopup = parcel.readInt() != 0,
                showBanner = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AttachmentMortgageModel>(size)
        }
    }
}
