/*
 * Converts each ReviewItem case into the matching QuestionChoiceModel case, copying its fields
 * unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.ReviewItem

fun ReviewItem.toPresentation(): QuestionChoiceModel {
    // This when is used as an expression, so it must be exhaustive: a new ReviewItem subtype stops
    // compilation here until it is mapped.
    return when (this) {
        is ReviewItem.Text -> QuestionChoiceModel.Text(hashId, text)
        is ReviewItem.Image -> QuestionChoiceModel.Image(hashId, imageUrl, imageSelectedUrl)
    }
}
