/*
 * Carries the data for a Kakao share message, as read by Gson from snake_case JSON keys. toData
 * copies every field unchanged into ShareKakaoInfoEntity, so the entity holds exactly what the
 * server sent.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.ShareKakaoInfoEntity
import com.google.gson.annotations.SerializedName

data class ShareKakaoInfoResponse(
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
    val serverCallbackArgs: Map<String, String>?
) : DataConvertible<ShareKakaoInfoEntity> {
    /**
     * serverCallbackArgs is the only nullable field and is handed over as the same map reference,
     * including when it is null.
     */
    override fun toData(): ShareKakaoInfoEntity = ShareKakaoInfoEntity(
        imageUrl = imageUrl,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        title = title,
        description = description,
        buttonText = buttonText,
        linkUrl = linkUrl,
        serverCallbackArgs = serverCallbackArgs
    )
}
