package app.entity2

import accident.AdvancedOption
import app.vehicle.spec.Availability
import app.vehicle.spec.OptionFeature
import app.vehicle.spec.OptionGroup
import app.vehicle.spec.PartState

/**
 * availabilityForDisplay maps to availabilityForDisplay in the domain model, and every
 * other property keeps its name.
 */
data class AdvancedOptionEntity(
    val availabilityForDisplay: Availability,
    val category: OptionGroup?,
    val categoryDisplay: String?,
    val choice: PartState?,
    val choices: List<PartState>,
    val content: OptionContentEntity?,
    val hashId: String,
    val isPreview: Boolean,
    val key: OptionFeature?,
    val name: String,
    val isUserSelectable: Boolean
) : ToDomainMapper<AdvancedOption> {
    /**
     * Nullable fields go through ?., so a null category, choice, content or key stays null.
     * availabilityForDisplay is always converted, and choices is converted as a whole list.
     */
    override fun toDomainModel() = AdvancedOption(
        availabilityForDisplay = availabilityForDisplay.toDomainModel(),
        category = category?.toDomainModel(),
        categoryDisplay = categoryDisplay,
        choice = choice?.toDomainModel(),
        choices = choices.toDomainList(),
        content = content?.toDomainModel(),
        hashId = hashId,
        isPreview = isPreview,
        key = key?.toDomainModel(),
        name = name,
        isUserSelectable = isUserSelectable
    )
}
