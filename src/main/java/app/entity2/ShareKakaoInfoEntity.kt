/*
 * Content of a share message: a sized image, title, description, button text, link and optional
 * server callback arguments, copied field for field into the domain share info.
 */
package app.entity2

import accident.ShareKakaoInfo

data class ShareKakaoInfoEntity(
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val linkUrl: String,
    val serverCallbackArgs: Map<String, String>?,
) : ToDomainMapper<ShareKakaoInfo> {

    override fun toDomainModel() = ShareKakaoInfo(
        imageUrl = imageUrl,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        title = title,
        description = description,
        buttonText = buttonText,
        linkUrl = linkUrl,
        serverCallbackArgs = serverCallbackArgs,
    )
}
