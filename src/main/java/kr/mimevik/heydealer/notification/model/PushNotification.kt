package kr.mimevik.heydealer.notification.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ya.c_2

data class PushNotification(
    @c_2("id") override val id: Int,
    @c_2("now") val now: Date,
    @c_2("body") override val body: String,
    @c_2("title") override val title: String,
    @c_2("target_url") val targetUrl: String,
    @c_2("thumbnail_image_url") private val thumbnailImageUrl: String,
    @c_2("countdown") val countdown: Int,
    @c_2("event") val event: String?
) : Notification, Parcelable {

    override val largeIconUrl: String?
        get() = thumbnailImageUrl

    override val largeIconResId: Int?
        get() = null

    /**
     * Write order must match the read order in createFromParcel exactly; event is the only string
     * that may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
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
         * Each !! throws if that string was written as null. Only event is read as nullable.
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
