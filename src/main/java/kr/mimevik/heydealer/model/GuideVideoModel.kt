/*
 * Carries a guide video's links, title, length and footer text across Android Parcels. A Parcel
 * holds no field names, so writeToParcel and each CREATOR.createFromParcel must handle the fields
 * in the same order. The nested footer is written and read in place rather than as a tagged
 * Parcelable.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

data class GuideVideoModel(
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val lengthSeconds: Int,
    val footer: FooterModel,
    val streamingUrl: String?
) : Parcelable {

    data class FooterModel(
        val title: String,
        val description: String
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<FooterModel> {
            override fun createFromParcel(parcel: Parcel): FooterModel {
                // readString()!! throws if a null was written, so both footer fields must be
                // non-null going in.
                return FooterModel(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FooterModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }
    }

    companion object CREATOR : Parcelable.Creator<GuideVideoModel> {
        override fun createFromParcel(parcel: Parcel): GuideVideoModel {
            // Reads in writeToParcel's order: three strings, the int, the footer's two strings,
            // then streamingUrl, which is the only value that may come back null.
            return GuideVideoModel(
                url = parcel.readString()!!,
                thumbnailUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                lengthSeconds = parcel.readInt(),
                footer = FooterModel.createFromParcel(parcel),
                streamingUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuideVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        dest.writeInt(lengthSeconds)
        // Writes the footer's fields straight into this Parcel with no class marker, which is why
        // the read side calls FooterModel.createFromParcel directly at the same position.
        footer.writeToParcel(dest, flags)
        dest.writeString(streamingUrl)
    }
}
