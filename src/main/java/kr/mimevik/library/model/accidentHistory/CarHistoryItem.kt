/*
 * Groups a title and its content with a list of label/value rows and a warning flag that defaults
 * to false.
 */
package kr.mimevik.library.model.accidentHistory

data class CarHistoryItem(
    val title: CharSequence,
    val titleContent: CharSequence,
    val items: List<CarHistoryTextModel>,
    val warning: Boolean = false
)
