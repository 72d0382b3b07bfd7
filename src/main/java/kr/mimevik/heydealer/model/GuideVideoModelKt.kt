/*
 * Copies app.model4 guide video data, including its footer, field for field into the Parcelable
 * presentation models without changing any value.
 */
package kr.mimevik.heydealer.model

import app.model4.GuideVideo

fun GuideVideo.Footer.toPresentation(): GuideVideoModel.FooterModel {
    return GuideVideoModel.FooterModel(
        title = title,
        description = description
    )
}

fun GuideVideo.toPresentation(): GuideVideoModel {
    return GuideVideoModel(
        url = url,
        thumbnailUrl = thumbnailUrl,
        title = title,
        lengthSeconds = lengthSeconds,
        footer = footer.toPresentation(),
        streamingUrl = streamingUrl
    )
}
