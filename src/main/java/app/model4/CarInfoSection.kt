/*
 * Holds a named section of car information as an ordered list of items, each a labelled value
 * list, a message with thumbnail, or an empty placeholder.
 */
package app.model4

data class CarInfoSection(
    val items: List<SectionItem>,
    val name: String,
) {
    /**
     * The key parameter is not stored here; Label and Message each keep their own non-null key,
     * while Empty passes null.
     */
    sealed class SectionItem(key: String?) {
        data class Label(
            val key: String,
            val label: String,
            val values: List<String>,
        ) : SectionItem(key)

        data class Message(
            val key: String,
            val content: String,
            val thumbnailImageUrl: String,
        ) : SectionItem(key)

        object Empty : SectionItem(null)
    }
}
