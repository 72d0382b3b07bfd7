package app.entity

import app.entity2.ToDomainMapper
import app.model4.ReviewDraft

data class InduceRetryEntity(
    val title: String,
    val content: String
    ):ToDomainMapper<ReviewDraft>{
    /**
     * Title and content are copied unchanged into the draft.
     */
    override fun toDomainModel(): ReviewDraft=ReviewDraft(
        title=title, content=content)
}
