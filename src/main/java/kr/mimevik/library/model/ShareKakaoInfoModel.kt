/*
 * Presentation model of share content (image and size, title, description, button text, link, and
 * optional callback arguments). Gson can fill it from the snake_case JSON keys, and it can be
 * written to and read from a Parcel. The Parcel layout is positional, so writeToParcel and
 * createFromParcel must list the same fields in the same order.
 */
package kr.mimevik.library.model

import accident.ShareKakaoInfo
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareKakaoInfoModel(
    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("image_width")
    val imageWidth: Int,

    @SerializedName("image_height")
    val imageHeight: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("button_text")
    val buttonText: String,

    @SerializedName("link_url")
    val linkUrl: String,

    @SerializedName("server_callback_args")
    val serverCallbackArgs: Map<String, String>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeInt(imageWidth)
        out.writeInt(imageHeight)
        out.writeString(title)
        out.writeString(description)
        out.writeString(buttonText)
        out.writeString(linkUrl)
        // A leading 0 or 1 marks whether the map exists, so null and an empty map stay distinct
        // after a round trip.
        if (serverCallbackArgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The entry count tells the reader how many key and value pairs follow, each written
            // key first.
            out.writeInt(serverCallbackArgs.size)
            serverCallbackArgs.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    /**
     * Builds the domain ShareKakaoInfo from the same eight fields.
     */
    fun toDomain() = ShareKakaoInfo(
        imageUrl = imageUrl,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        title = title,
        description = description,
        buttonText = buttonText,
        linkUrl = linkUrl,
        serverCallbackArgs = serverCallbackArgs
    )

    companion object {
        @JvmField
        val CREATOR  = object : Parcelable.Creator<ShareKakaoInfoModel> {

            // Strings are read back with !!, matching the non-null values that writeString
            // received for these fields.
            override fun createFromParcel(parcel: Parcel): ShareKakaoInfoModel {
                return ShareKakaoInfoModel(
                    imageUrl = parcel.readString()!!,
                    imageWidth = parcel.readInt(),
                    imageHeight = parcel.readInt(),
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    buttonText = parcel.readString()!!,
                    linkUrl = parcel.readString()!!,
                    serverCallbackArgs = run {
                        val isServerCallbackArgsExists = parcel.readInt() != 0
                        if (isServerCallbackArgsExists) {
                            val size = parcel.readInt()
                            val pairs: MutableList<Pair<String, String>> = mutableListOf()
                            // Reads exactly size pairs, key then value, in the order the map was
                            // iterated when it was written.
                            repeat((0 until size).count()) {
                                pairs.add(
                                    parcel.readString()!! to parcel.readString()!!
                                )
                            }
                            // A count of zero becomes an empty map, not null.
                            pairs.toMap()
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShareKakaoInfoModel>(size)
        }

    }
}
