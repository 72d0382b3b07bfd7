/*
 * Response model for a guide video. toData converts it, together with its footer, into a
 * GuideVideoEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.GuideVideoEntity
import com.google.gson.annotations.SerializedName

data class GuideVideoResponse(
        @SerializedName("url") val url: String,
        @SerializedName("thumbnail_url") val thumbnailUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("length_seconds") val lengthSeconds: Int,
        @SerializedName("footer") val footer: FooterResponse,
        @SerializedName("streaming_url") val streamingUrl: String?
) : DataConvertible<GuideVideoEntity> {

    override fun toData(): GuideVideoEntity {
        // lengthSeconds is passed on as a count of seconds, and streamingUrl may be null. The
        // entity accepts it unchanged, so its matching parameter is nullable too.
        return GuideVideoEntity(url, thumbnailUrl, title, lengthSeconds, footer.toData(), streamingUrl)
    }

    data class FooterResponse(
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
    ) : DataConvertible<GuideVideoEntity.Footer> {

        override fun toData(): GuideVideoEntity.Footer {
            return GuideVideoEntity.Footer(title, description)
        }
    }
}
