/*
 * Models two kinds of checklist entry under one sealed parent: a free-text description with a
 * hint, and a check that holds a list of CheckableItem questions. Both share a category and an
 * isAllExcept flag paired with allExceptText. The parent declares category and isAllExcept as open
 * properties that each subclass overrides, so code holding a ChecklistItem can read them without a
 * cast.
 */
package app.model4

/**
 * Callers see the overriding subclass getters; the values passed up here match them because each
 * subclass forwards its own arguments.
 */
sealed class ChecklistItem(
    open val category: String,
    open val isAllExcept: Boolean
) {
    class ChecklistDescription(
        override val category: String,
        val title: String,
        val hint: String,
        val text: String,
        val allExceptText: String,
        override val isAllExcept: Boolean
    ) : ChecklistItem(category, isAllExcept) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChecklistDescription) return false

            if (category != other.category) return false
            if (title != other.title) return false
            if (hint != other.hint) return false
            if (text != other.text) return false
            if (allExceptText != other.allExceptText) return false
            if (isAllExcept != other.isAllExcept) return false

            return true
        }

        override fun hashCode(): Int {
            var result = category.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + hint.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + allExceptText.hashCode()
            // isAllExcept is folded in last as 1 or 0, so flipping only that flag shifts the hash
            // by exactly 1.
            result = 31 * result + (if (isAllExcept) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Description(category=$category, title=$title, hint=$hint, text=$text, allExceptText=$allExceptText, isAllExcept=$isAllExcept)"
        }
    }

    class ChecklistCheck(
        override val category: String,
        val title: String,
        val questions: List<CheckableItem>,
        val allExceptText: String,
        override val isAllExcept: Boolean
    ) : ChecklistItem(category, isAllExcept) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChecklistCheck) return false

            if (category != other.category) return false
            if (title != other.title) return false
            // Compares the question lists element by element and in order, so the result depends
            // on CheckableItem's own equals.
            if (questions != other.questions) return false
            if (allExceptText != other.allExceptText) return false
            if (isAllExcept != other.isAllExcept) return false

            return true
        }

        override fun hashCode(): Int {
            var result = category.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + questions.hashCode()
            result = 31 * result + allExceptText.hashCode()
            result = 31 * result + (if (isAllExcept) 1 else 0)
            // Again the flag is the last term, so descriptions and checks with the same flag share
            // that final +1 or +0 step.
            return result
        }

        override fun toString(): String {
            return "Check(category=$category, title=$title, questions=$questions, allExceptText=$allExceptText, isAllExcept=$isAllExcept)"
        }
    }
}
