/*
 * Converts between OptionContentModel and the domain OptionContent in both directions by copying
 * the same four fields unchanged.
 */
package kr.mimevik.library.model

import accident.OptionContent

fun OptionContentModel.toDomain() = OptionContent(
    optionName = optionName,
    questionText = questionText,
    infoText = infoText,
    infoImageUrl = infoImageUrl,
)

fun OptionContent.toPresentation() = OptionContentModel(
    optionName = optionName,
    questionText = questionText,
    infoText = infoText,
    infoImageUrl = infoImageUrl,
)
