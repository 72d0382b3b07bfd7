/*
 * Maps an app.model4 ImageInfo to ImageInfoModel by copying id and url.
 */
package kr.mimevik.heydealer.model

import app.model4.ImageInfo

fun ImageInfo.toPresentation(): ImageInfoModel {
    return ImageInfoModel(
        id = id,
        url = url
    )
}
