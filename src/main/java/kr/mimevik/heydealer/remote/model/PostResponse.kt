/*
 * Reads a post and its nested event names from the API. It converts them into the PostEntity
 * imported as k0, with Event becoming k0.PostEventEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName

import kr.mimevik.heydealer.domain.entity.PostEntity as k0


data class PostResponse(
    @SerializedName("absolute_url_with_scheme")
    val absoluteUrlWithScheme: String,
    @SerializedName("event")
    val event: Event,
    @SerializedName("is_highlight")
    val isHighlight: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("title")
    val title: String
) : DataConvertible<k0> {
    /**
     * The event is converted through Event.toData, and the other four values are copied in the
     * constructor's positional order. The label and title are both Strings, so swapping them would
     * compile without an error.
     */
    override fun toData(): k0 =
        k0(
            absoluteUrlWithScheme,
            event.toData(),
            isHighlight,
            label,
            title
        )

    data class Event(
        @SerializedName("en_name")
        val enName: String,
        @SerializedName("ko_name")
        val koName: String
    ) : DataConvertible<k0.PostEventEntity> {
        // Order is enName then koName, and it must match k0.PostEventEntity.
        override fun toData(): k0.PostEventEntity =
            k0.PostEventEntity(enName, koName)
    }
}
