package kr.mimevik.heydealer.remote.model

import app.entity.GuideVideoEntity
import io.DataConvertible
import json.ApiValue

data class GuideVideoResponse(
        @ApiValue("url") val url: String,
        @ApiValue("thumbnail_url") val thumbnailUrl: String,
        @ApiValue("title") val title: String,
        @ApiValue("length_seconds") val lengthSeconds: Int,
        @ApiValue("footer") val footer: FooterResponse,
        @ApiValue("streaming_url") val streamingUrl: String?
) : DataConvertible<GuideVideoEntity> {

    override fun toData(): GuideVideoEntity {
        // lengthSeconds is a whole number of seconds, e.g. 90 for a 1:30 video. A null
        // streamingUrl is passed through unchanged.
        return GuideVideoEntity(url, thumbnailUrl, title, lengthSeconds, footer.toData(), streamingUrl)
    }

    data class FooterResponse(
            @ApiValue("title") val title: String,
            @ApiValue("description") val description: String
    ) : DataConvertible<GuideVideoEntity.Footer> {

        override fun toData(): GuideVideoEntity.Footer {
            return GuideVideoEntity.Footer(title, description)
        }
    }
}
