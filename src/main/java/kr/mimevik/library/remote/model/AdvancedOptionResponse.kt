package kr.mimevik.library.remote.model

import app.entity2.AdvancedOptionEntity
import io.DataConvertible
import io.toDataList
import kr.mimevik.library.remote.enums.AdvancedOptionKeyResponse
import kr.mimevik.library.remote.enums.OptionAvailabilityForDisplayResponse
import kr.mimevik.library.remote.enums.OptionCategoryResponse
import kr.mimevik.library.remote.enums.OptionChoiceResponse
import serialization.ApiValue

data class AdvancedOptionResponse(
    @ApiValue("availability_for_display")
    val availabilityForDisplay: OptionAvailabilityForDisplayResponse,

    @ApiValue("category")
    val category: OptionCategoryResponse?,

    @ApiValue("category_display")
    val categoryDisplay: String?,

    @ApiValue("choice")
    val choice: OptionChoiceResponse?,

    @ApiValue("choices")
    val choices: List<OptionChoiceResponse>,

    @ApiValue("content")
    val content: OptionContentResponse?,

    @ApiValue("hash_id")
    val hashId: String,

    @ApiValue("is_preview")
    val isPreview: Boolean,

    @ApiValue("key")
    val key: AdvancedOptionKeyResponse?,

    @ApiValue("name")
    val name: String,

    @ApiValue("is_user_selectable")
    val isUserSelectable: Boolean
) : DataConvertible<AdvancedOptionEntity> {

    /**
     * Nullable fields stay null after conversion and are never defaulted. availabilityForDisplay
     * and choices are always converted, and an empty choices list yields an empty list.
     */
    override fun toData(): AdvancedOptionEntity {
        return AdvancedOptionEntity(
            availabilityForDisplay = availabilityForDisplay.toData(),
            category = category?.toData(),
            categoryDisplay = categoryDisplay,
            choice = choice?.toData(),
            choices = choices.toDataList(),
            content = content?.toData(),
            hashId = hashId,
            isPreview = isPreview,
            key = key?.toData(),
            name = name,
            isUserSelectable = isUserSelectable
        )
    }
}
