/*
 * Carries a guide video's links, title, length in seconds and footer, and converts it to the
 * GuideVideo domain model, mapping the footer through its own nested converter.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.GuideVideo

data class GuideVideoEntity(
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val lengthSeconds: Int,
    val footer: Footer,
    val streamingUrl: String?,
) : ToDomainMapper<GuideVideo> {

    data class Footer(
        val title: String,
        val description: String,
    ): ToDomainMapper<GuideVideo.Footer> {
        override fun toDomainModel(): GuideVideo.Footer {
            return GuideVideo.Footer(
                title = title,
                description = description,
            )
        }
    }
    override fun toDomainModel(): GuideVideo {
        // streamingUrl may be null and is passed through unchanged; lengthSeconds is copied with
        // no unit conversion.
        return GuideVideo(
            url = url,
            thumbnailUrl = thumbnailUrl,
            title = title,
            lengthSeconds = lengthSeconds,
            footer = footer.toDomainModel(),
            streamingUrl = streamingUrl,
        )
    }
}
