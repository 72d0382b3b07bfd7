package kr.mimevik.library.model

import accident.AdvancedOption
import kr.mimevik.library.enums.toDomain
import kr.mimevik.library.enums.toPresentation

/**
 * Nullable fields use safe calls, so an absent category, choice, content or key stays null, and
 * choices keeps its order.
 */
fun AdvancedOption.toPresentation() = AdvancedOptionModel(
    availabilityForDisplay = availabilityForDisplay.toPresentation(),
    category = category?.toPresentation(),
    categoryDisplay = categoryDisplay,
    choice = choice?.toPresentation(),
    choices = choices.map { it.toPresentation() },
    content = content?.toPresentation(),
    hashId = hashId,
    isPreview = isPreview,
    key = key?.toPresentation(),
    name = name,
    isUserSelectable = isUserSelectable
)

fun AdvancedOptionModel.toDomain() = AdvancedOption(
    availabilityForDisplay = availabilityForDisplay.toDomain(),
    category = category?.toDomain(),
    categoryDisplay = categoryDisplay,
    choice = choice?.toDomain(),
    choices = choices.map { it.toDomain() },
    content = content?.toDomain(),
    hashId = hashId,
    isPreview = isPreview,
    key = key?.toDomain(),
    name = name,
    isUserSelectable = isUserSelectable
)
