/*
 * Rebuilds the Gson response model from an AdvancedOptionEntity, the reverse of
 * AdvancedOptionResponse.toData; @file:JvmName sets the Java class name that holds the extension.
 */
@file:JvmName("AdvancedOptionResponseKt")

package kr.mimevik.library.remote.model

import app.entity2.AdvancedOptionEntity
import kr.mimevik.library.remote.enums.toRemote

/**
 * Each ?. call passes null through unchanged, and map rebuilds choices in the same order.
 */
fun AdvancedOptionEntity.toRemote() =
    AdvancedOptionResponse(
        availabilityForDisplay = availabilityForDisplay.toRemote(),
        category = category?.toRemote(),
        categoryDisplay = categoryDisplay,
        choice = choice?.toRemote(),
        choices = choices.map { it.toRemote() },
        content = content?.toRemote(),
        hashId = hashId,
        isPreview = isPreview,
        key = key?.toRemote(),
        name = name,
        isUserSelectable = isUserSelectable
    )
