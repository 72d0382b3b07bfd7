/*
 * Turns a question entity into one of four domain variants, chosen by its type. The two choice
 * kinds carry their choices mapped element by element, single text adds placeholder, input type
 * and unit, and multi text keeps only the placeholder. The raw inputType string is resolved by a
 * private getter that reports unknown values to ErrorHandler and falls back to TEXT.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.Choice as OptionsByFormat
import app.util2.ErrorHandler

data class CurrentQuestionEntity (
    val hashId: String,
    val type: CurrentQuestionType,
    val inputType: String?,
    val title: String,
    val description: String,
    val placeholder: String,
    val unit: String?,
    val choices: List<QuestionChoiceEntity>
) : ToDomainMapper<OptionsByFormat> {

    override fun toDomainModel(): OptionsByFormat {
        return when (type) {
            CurrentQuestionType.CHOICE_IMAGE -> OptionsByFormat.ChoiceImage(
                hashId, title, description, choices.toDomainList()
            )
            CurrentQuestionType.CHOICE_TEXT -> OptionsByFormat.ChoiceText(
                hashId, title, description, choices.toDomainList()
            )
            // A SINGLE_TEXT question must have a non-null unit, or the !! throws
            // NullPointerException here. inputType is read only in this branch, so other types may
            // leave it null.
            CurrentQuestionType.SINGLE_TEXT -> OptionsByFormat.SingleText(
                hashId, title, description, placeholder
                , inputTypeThatIsMappedToDomainModel, unit!!
            )
            CurrentQuestionType.MULTI_TEXT -> OptionsByFormat.MultiText(
                hashId, title, description, placeholder
            )
        }
    }

    companion object {
        private const val NUMBER = "number"
        private const val TEXT = "text"
    }

    private val inputTypeThatIsMappedToDomainModel: OptionsByFormat.SingleText.InputType
        get() = when (inputType) {
            NUMBER -> OptionsByFormat.SingleText.InputType.NUMBER
            TEXT -> OptionsByFormat.SingleText.InputType.TEXT
            else -> {
                // Any other value, null included (for example "email"), is reported as an
                // IllegalArgumentException and then treated as TEXT, so mapping still completes.
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                        "CurrentQuestionEntity의 inputType값이 유효하지 않음, inputType: $inputType"
                    )
                )
                OptionsByFormat.SingleText.InputType.TEXT
            }
        }

    enum class CurrentQuestionType {
        CHOICE_IMAGE, CHOICE_TEXT, SINGLE_TEXT, MULTI_TEXT
    }

}
