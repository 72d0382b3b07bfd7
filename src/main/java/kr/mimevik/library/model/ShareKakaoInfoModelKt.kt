/*
 * Extension converters between the domain ShareKakaoInfo and ShareKakaoInfoModel. Each direction
 * copies all eight fields one to one, including the nullable server callback argument map as it
 * is.
 */
package kr.mimevik.library.model

import accident.ShareKakaoInfo

fun ShareKakaoInfo.toPresentation() = ShareKakaoInfoModel(
    imageUrl = imageUrl,
    imageWidth = imageWidth,
    imageHeight = imageHeight,
    title = title,
    description = description,
    buttonText = buttonText,
    linkUrl = linkUrl,
    serverCallbackArgs = serverCallbackArgs
)

fun ShareKakaoInfoModel.toDomain() = ShareKakaoInfo(
    imageUrl = imageUrl,
    imageWidth = imageWidth,
    imageHeight = imageHeight,
    title = title,
    description = description,
    buttonText = buttonText,
    linkUrl = linkUrl,
    serverCallbackArgs = serverCallbackArgs
)
