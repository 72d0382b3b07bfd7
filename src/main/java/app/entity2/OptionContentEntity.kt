/*
 * Carries an option's name and its optional question, info text and info image URL, and converts
 * them unchanged into the accident.OptionContent domain model.
 */
package app.entity2

import accident.OptionContent

data class OptionContentEntity(
    val optionName: String,
    val questionText: String?,
    val infoText: String?,
    val infoImageUrl: String?
) : ToDomainMapper<OptionContent> {

    override fun toDomainModel(): OptionContent =
        OptionContent(
            optionName = optionName,
            questionText = questionText,
            infoText = infoText,
            infoImageUrl = infoImageUrl
        )
}
