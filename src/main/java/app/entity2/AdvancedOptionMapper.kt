package app.entity2

import accident.AdvancedOption
import app.vehicle.spec.toAvailability
import app.vehicle.spec.toOptionFeature
import app.vehicle.spec.toOptionGroup
import app.vehicle.spec.toPartState

fun AdvancedOption.toAdvancedOptionEntity() = AdvancedOptionEntity(
    availabilityForDisplay = availabilityForDisplay.toAvailability(),
    category = category?.toOptionGroup(),
    categoryDisplay = categoryDisplay,
    choice = choice?.toPartState(),
    choices = choices.map { it.toPartState() },
    content = content?.toOptionContentEntity(),
    hashId = hashId,
    isPreview = isPreview,
    key = key?.toOptionFeature(),
    name = name,
    isUserSelectable = isUserSelectable
)
