/*
 * Push payload whose fields Gson fills from the SerializedName keys; it exposes its thumbnail as
 * the remote icon and can be written to and rebuilt from a Parcel.
 */
package kr.mimevik.heydealer.notification.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class PushNotification(
    @SerializedName("id") override val id: Int,
    @SerializedName("now") val now: Date,
    @SerializedName("body") override val body: String,
    @SerializedName("title") override val title: String,
    @SerializedName("target_url") val targetUrl: String,
    @SerializedName("thumbnail_image_url") private val thumbnailImageUrl: String,
    @SerializedName("countdown") val countdown: Int,
    @SerializedName("event") val event: String?
) : Notification, Parcelable {

    override val largeIconUrl: String?
        get() = thumbnailImageUrl

    override val largeIconResId: Int?
        get() = null

    /**
     * Field order here must match the argument order read in createFromParcel; changing one
     * without the other shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The Date goes in as a Serializable and is cast back to Date on read.
        out.writeSerializable(now)
        out.writeString(body)
        out.writeString(title)
        out.writeString(targetUrl)
        out.writeString(thumbnailImageUrl)
        out.writeInt(countdown)
        out.writeString(event)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PushNotification> {
        /**
         * Reads in write order; the four !! strings throw if a null was written for them, while
         * event may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = PushNotification(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PushNotification?> = arrayOfNulls(size)
    }
}
