/*
 * A sealed hierarchy of four question variants that all share hashId, title and description, so an
 * exhaustive when over Choice must cover MultiText, SingleText, ChoiceText and ChoiceImage.
 */
package app.model4

sealed class Choice {
    abstract val hashId: String
    abstract val title: String
    abstract val description: String

    data class MultiText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        val placeholder: String,
    ): Choice()

    /**
     * SingleText adds an input type and a unit string to its placeholder.
     */
    data class SingleText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        val placeholder: String,
        val inputType: InputType,
        val unit: String,
    ): Choice() {
        /**
         * Limits a SingleText entry to NUMBER or TEXT.
         */
        enum class InputType {
            NUMBER,
            TEXT,
        }
    }

    /**
     * ChoiceText and ChoiceImage have identical fields, so only their class tells them apart.
     */
    data class ChoiceText(
        override val hashId: String,
        override val title: String,
        override val description: String,
        val choices: List<ReviewItem>,
    ): Choice()

    data class ChoiceImage(
        override val hashId: String,
        override val title: String,
        override val description: String,
        val choices: List<ReviewItem>,
    ): Choice()
}
