/*
 * Maps one notice, with its title, absolute link and creation time, into a NoticeEntity field by
 * field; createdAt is a Date, so Gson's date handling must accept the created_at string.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.NoticeEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class NoticeResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("absolute_url")
    val url: String,
    @SerializedName("created_at")
    val createdAt: Date
): DataConvertible<NoticeEntity> {

    override fun toData(): NoticeEntity {
        return NoticeEntity(
            title = this.title,
            url = this.url,
            createdAt = this.createdAt
        )
    }


}
