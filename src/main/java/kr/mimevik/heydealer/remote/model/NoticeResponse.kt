package kr.mimevik.heydealer.remote.model

import app.entity.NoticeEntity
import io.DataConvertible
import java.util.Date
import serialization.ApiValue

data class NoticeResponse(
    @ApiValue("title")
    val title: String,
    @ApiValue("absolute_url")
    val url: String,
    @ApiValue("created_at")
    val createdAt: Date
): DataConvertible<NoticeEntity> {

    /**
     * The entity gets the same mutable Date instance, so a change to one shows in the other.
     */
    override fun toData(): NoticeEntity {
        return NoticeEntity(
            title = this.title,
            url = this.url,
            createdAt = this.createdAt
        )
    }


}
