/*
 * Maps one answer choice to either an image or a text ReviewItem.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ReviewItem

data class QuestionChoiceEntity

constructor(

    val hashId: String,
    val text: String?,
    val imageUrl: String?,
    val imageSelectedUrl: String?,

    ) : ToDomainMapper<ReviewItem> {


    // An Image needs both URLs and is chosen even when text is also set. Otherwise a non-null text
    // gives a Text, and with neither it throws, quoting this entity in the message.
    override fun toDomainModel(): ReviewItem =
        if (imageUrl != null && imageSelectedUrl != null) {
            ReviewItem.Image(
                hashId = hashId,
                imageUrl = imageUrl,
                imageSelectedUrl = imageSelectedUrl
            )
        } else if (text != null) {
            ReviewItem.Text(hashId = hashId, text = text)
        } else {
            throw IllegalAccessException("답변 선택 데이터가 잘못됨: $this")
        }


}
