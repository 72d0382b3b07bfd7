package kr.mimevik.heydealer.model

import app.model4.ReviewDraft

/**
 * Builds the retry model from a review draft, copying title and content unchanged.
 */
fun ReviewDraft.toPresentation(): InduceRetryModel {
    return InduceRetryModel(
        title = title,
        content = content
    )
}
