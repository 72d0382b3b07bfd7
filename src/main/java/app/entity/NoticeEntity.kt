/*
 * Passes a notice entity's title, URL and creation date unchanged into the Notice domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Notice
import java.util.Date

data class NoticeEntity(
    val title: String,
    val url: String,
    val createdAt: Date,
) : ToDomainMapper<Notice> {

    override fun toDomainModel(): Notice =
        Notice(
            title = title,
            url = url,
            createdAt = createdAt,
        )
}
