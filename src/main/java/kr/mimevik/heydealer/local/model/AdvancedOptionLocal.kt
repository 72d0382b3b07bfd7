/*
 * Holds an advanced vehicle option in local form and rebuilds an AdvancedOptionEntity from it.
 * Nested enums and content convert through their own toData, and the choices list converts through
 * toDataList. AdvancedOptionEntity.toLocal builds this class from an entity.
 */
package kr.mimevik.heydealer.local.model

import app.entity2.AdvancedOptionEntity
import app.model.DataConvertible
import app.model.toDataList
import app.vehicle.spec.Availability
import kr.mimevik.heydealer.local.enums.AdvancedOptionKeyLocal
import kr.mimevik.heydealer.local.enums.OptionAvailabilityForDisplayLocal
import kr.mimevik.heydealer.local.enums.OptionCategoryLocal
import kr.mimevik.heydealer.local.enums.OptionChoiceLocal

data class AdvancedOptionLocal(
    val availabilityForDisplayForDisplay: OptionAvailabilityForDisplayLocal?,
    val category: OptionCategoryLocal?,
    val categoryDisplay: String?,
    val choice: OptionChoiceLocal?,
    val choices: List<OptionChoiceLocal>,
    val content: OptionContentLocal?,
    val hashId: String,
    val isPreview: Boolean,
    val key: AdvancedOptionKeyLocal?,
    val name: String,
    val isUserSelectable: Boolean?,
) : DataConvertible<AdvancedOptionEntity> {
    /**
     * Two missing values get defaults here. A null availability becomes Availability.AVAILABLE,
     * and a null isUserSelectable becomes false, so stored data that lacks these fields still
     * yields a full entity. Other nullable fields pass through as null.
     */
    override fun toData(): AdvancedOptionEntity = AdvancedOptionEntity(
        availabilityForDisplay = (availabilityForDisplayForDisplay?.toData() ?: Availability.AVAILABLE),
        category = category?.toData(),
        categoryDisplay = categoryDisplay,
        choice = choice?.toData(),
        choices = choices.toDataList(),
        content = content?.toData(),
        hashId = hashId,
        isPreview = isPreview,
        key = key?.toData(),
        name = name,
        isUserSelectable = isUserSelectable ?: false
    )
}
