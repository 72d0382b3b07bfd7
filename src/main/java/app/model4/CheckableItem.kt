/*
 * Models items that can be ticked, either a plain labelled check or one with description, hint and
 * text.
 */
package app.model4

/**
 * Each subclass overrides isChecked with its own constructor property, so the check state takes
 * part in its data class equality and copy.
 */
sealed class CheckableItem(open val isChecked: Boolean) {
    data class Description(
        val label: String,
        val description: String,
        val hint: String,
        val text: String,
        override val isChecked: Boolean,
    ) : CheckableItem(isChecked)

    data class Check(
        val label: String,
        override val isChecked: Boolean,
    ) : CheckableItem(isChecked)
}
