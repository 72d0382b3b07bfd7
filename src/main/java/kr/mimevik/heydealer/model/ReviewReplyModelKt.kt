/*
 * Copies a domain ReviewReply field by field into the Parcelable ReviewReplyModel.
 */
package kr.mimevik.heydealer.model

import app.model4.ReviewReply

fun ReviewReply.toPresentation(): ReviewReplyModel {
    return ReviewReplyModel(
        authorImageUrl = authorImageUrl,
        authorDisplay = authorDisplay,
        content = content,
    )
}
