/*
 * Builds an AdvancedOptionLocal from an AdvancedOptionEntity, converting nested values with their
 * toLocal extensions; AdvancedOptionLocal.toData reverses it.
 */
@file:JvmName("AdvancedOptionLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity2.AdvancedOptionEntity
import kr.mimevik.heydealer.local.enums.toLocal

/**
 * availabilityForDisplay is converted without a null check, while the nullable fields use ?. and
 * stay null when absent.
 */
fun AdvancedOptionEntity.toLocal() : AdvancedOptionLocal = AdvancedOptionLocal(
    availabilityForDisplayForDisplay = availabilityForDisplay.toLocal(),
    category = category?.toLocal(),
    categoryDisplay = categoryDisplay,
    choice = choice?.toLocal(),
    choices = choices.map { choices -> choices.toLocal() },
    content = content?.toLocal(),
    hashId = hashId,
    isPreview = isPreview,
    key = key?.toLocal(),
    name = name,
    isUserSelectable = isUserSelectable,
)
