package kr.mimevik.library.remote.model

import entity.ShareKakaoInfoEntity
import io.DataConvertible
import ya.c_2

/**
 * Only serverCallbackArgs is nullable; every other field is declared non-null.
 */
data class ShareKakaoInfoResponse(
    @c_2("image_url")
    val imageUrl: String,
    @c_2("image_width")
    val imageWidth: Int,
    @c_2("image_height")
    val imageHeight: Int,
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String,
    @c_2("button_text")
    val buttonText: String,
    @c_2("link_url")
    val linkUrl: String,
    @c_2("server_callback_args")
    val serverCallbackArgs: Map<String, String>?
) : DataConvertible<ShareKakaoInfoEntity> {
    /**
     * A direct copy; a null serverCallbackArgs stays null instead of becoming an empty map.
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
