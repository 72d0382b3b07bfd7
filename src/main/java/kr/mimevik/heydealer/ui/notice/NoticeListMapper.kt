/*
 * Maps each domain notice to its presentation model in order; as a function object it can be
 * passed as a mapper.
 */
package kr.mimevik.heydealer.ui.notice

import app.model4.Notice
import kr.mimevik.heydealer.model.NoticeModel
import kr.mimevik.heydealer.model.toPresentation

object NoticeListMapper: (List<Notice>) -> List<NoticeModel> {
    override fun invoke(notice: List<Notice>): List<NoticeModel> {
        return notice.map { it.toPresentation() }
    }
}
