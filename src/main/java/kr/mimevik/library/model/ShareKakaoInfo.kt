/*
 * Holds immutable share-message data: an image with its width and height, a title, a description,
 * button text and a link. Gson maps it to and from JSON using keys identical to the property
 * names.
 */
package kr.mimevik.library.model

import com.google.gson.annotations.SerializedName

data class ShareKakaoInfo(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("imageWidth") val imageWidth: Int,
    @SerializedName("imageHeight") val imageHeight: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("linkUrl") val linkUrl: String
)
