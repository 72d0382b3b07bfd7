package kr.mimevik.heydealer.model

import app.model4.Notice
import app.util2.DateFormatter
import java.util.Date

/**
 * 공지사항
 *
 * @property title 제목
 * @property url 링크 URL
 * @property createdAt 등록일
 */
data class NoticeModel(
    val title: String,
    val url: String,
    val createdAt: Date
) {
    /**
     * Formatted once when the model is built. Because it is declared in the body, it is not part
     * of equals, hashCode or copy.
     */
    val createdDateText: String = DateFormatter.formatDotted(createdAt)
}

fun Notice.toPresentation() = NoticeModel(
    title = title,
    url = url,
    createdAt = createdAt
)
