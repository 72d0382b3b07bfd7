/*
 * Builds an OptionContentLocal from the entity field by field, reversing toData and keeping nulls.
 */
package kr.mimevik.heydealer.local.model

import app.entity2.OptionContentEntity

internal fun OptionContentEntity.toLocal() =
    OptionContentLocal(
        optionName = optionName,
        questionText = questionText,
        infoText = infoText,
        infoImageUrl = infoImageUrl,
    )
