/*
 * Turns a domain OptionContent back into its entity, passing the fields by position in constructor
 * order.
 */
package app.entity2

import accident.OptionContent

fun OptionContent.toOptionContentEntity(): OptionContentEntity {
    return OptionContentEntity(
        optionName,
        questionText,
        infoText,
        infoImageUrl
    )
}
