package kr.mimevik.heydealer.model

import domain.IncludedTitleBinding

/**
 * Field-for-field copy; a new field must be added on both sides.
 */
fun IncludedTitleBinding.toPresentation(): ReviewReplyModel {
    return ReviewReplyModel(
        authorImageUrl = authorImageUrl,
        authorDisplay = authorDisplay,
        content = content,
    )
}
