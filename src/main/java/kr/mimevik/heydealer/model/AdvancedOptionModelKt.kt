/*
 * Converts a domain AdvancedOptionData into the parcelable AdvancedOptionModel. Plain fields pass
 * straight through, while each enum, the choices list and content go through their own converters.
 * Null nullable fields stay null and skip conversion.
 */
@file:JvmName("AdvancedOptionModelKt")

package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.model.AdvancedOptionData
import kr.mimevik.heydealer.enums.toPresentaion
import kr.mimevik.heydealer.enums.toPresentation

fun AdvancedOptionData.toPresentation() = AdvancedOptionModel(
    availability = availability.toPresentation(),
    category = category?.toPresentation(),
    categoryDisplay = categoryDisplay,
    choice = choice?.toPresentation(),
    choices = choices.map { it.toPresentation() },
    content = content?.toPresentation(),
    hashId = hashId,
    isAutoChoice = isAutoChoice,
    isPreview = isPreview,
    key = key?.toPresentaion(),
    name = name
)
