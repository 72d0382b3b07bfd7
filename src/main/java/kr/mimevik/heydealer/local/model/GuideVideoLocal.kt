/*
 * Holds a guide video as a local model and converts it to and from GuideVideoEntity, field by
 * field. The nested Footer is converted by its own toData in one direction and by a private
 * toLocal helper in the other. Every value is copied unchanged, including a null streamingUrl.
 */
package kr.mimevik.heydealer.local.model

import app.entity.GuideVideoEntity
import app.model.DataConvertible

data class GuideVideoLocal(
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val lengthSeconds: Int,
    val footer: Footer,
    val streamingUrl: String?,
) : DataConvertible<GuideVideoEntity> {
    override fun toData(): GuideVideoEntity {
        return GuideVideoEntity(
            url = url,
            thumbnailUrl = thumbnailUrl,
            title = title,
            lengthSeconds = lengthSeconds,
            footer = footer.toData(),
            streamingUrl = streamingUrl,
        )
    }

    /**
     * As a data class, Footer compares by value, so GuideVideoLocal equality covers the footer's
     * content.
     */
    data class Footer(
        val title: String,
        val description: String,
    ) : DataConvertible<GuideVideoEntity.Footer> {
        override fun toData(): GuideVideoEntity.Footer {
            return GuideVideoEntity.Footer(
                title = title,
                description = description,
            )
        }
    }
}

private fun GuideVideoEntity.Footer.toLocal() = GuideVideoLocal.Footer(
    title = title,
    description = description,
)

fun GuideVideoEntity.toLocal() = GuideVideoLocal(
    url = url,
    thumbnailUrl = thumbnailUrl,
    title = title,
    lengthSeconds = lengthSeconds,
    footer = footer.toLocal(),
    streamingUrl = streamingUrl,
)
