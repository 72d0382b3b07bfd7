/*
 * Maps a post entity and its nested event into a presentation model whose event names form an
 * analytics event name.
 */
package kr.mimevik.heydealer.model

import base.common.core.analytics.AnalyticsEventName
import kr.mimevik.heydealer.domain.entity.PostEntity

data class PostModel(
    val absoluteUrlWithScheme: String,
    val event: Event,
    val isHighlight: Boolean,
    val label: String,
    val title: String
) {
    /**
     * This is recomputed on each access and passes the Korean name first and the English name
     * second, the reverse of Event's field order.
     */
    val analyticsEventName: AnalyticsEventName
        get() = AnalyticsEventName(event.koName, event.enName)

    data class Event(
        val enName: String,
        val koName: String
    )
}

fun PostEntity.PostEventEntity.toPresentation() = PostModel.Event(
    enName = enName,
    koName = koName
)

fun PostEntity.toPresentation() = PostModel(
    absoluteUrlWithScheme = absoluteUrlWithScheme,
    event = event.toPresentation(),
    isHighlight = isHighlight,
    label = label,
    title = title
)
