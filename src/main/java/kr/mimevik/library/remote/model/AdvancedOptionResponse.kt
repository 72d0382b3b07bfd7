/*
 * Gson model of one advanced option from the remote API, with each property bound to its
 * snake_case JSON key by @SerializedName. Through DataConvertible it turns itself into the app's
 * AdvancedOptionEntity, handing each nested enum or content value to that value's own toData. The
 * reverse mapping, from entity to response, is in AdvancedOptionResponseKt.kt.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity2.AdvancedOptionEntity
import kr.mimevik.library.remote.enums.AdvancedOptionKeyResponse
import kr.mimevik.library.remote.enums.OptionAvailabilityForDisplayResponse
import kr.mimevik.library.remote.enums.OptionCategoryResponse
import kr.mimevik.library.remote.enums.OptionChoiceResponse
import com.google.gson.annotations.SerializedName

data class AdvancedOptionResponse(
    @SerializedName("availability_for_display")
    val availabilityForDisplay: OptionAvailabilityForDisplayResponse,

    @SerializedName("category")
    val category: OptionCategoryResponse?,

    @SerializedName("category_display")
    val categoryDisplay: String?,

    @SerializedName("choice")
    val choice: OptionChoiceResponse?,

    @SerializedName("choices")
    val choices: List<OptionChoiceResponse>,

    @SerializedName("content")
    val content: OptionContentResponse?,

    @SerializedName("hash_id")
    val hashId: String,

    @SerializedName("is_preview")
    val isPreview: Boolean,

    @SerializedName("key")
    val key: AdvancedOptionKeyResponse?,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_user_selectable")
    val isUserSelectable: Boolean
) : DataConvertible<AdvancedOptionEntity> {

    /**
     * Plain fields are copied as they are and nested ones are converted. Nullable nested values go
     * through ?., so a null category, choice, content or key stays null in the entity. The choices
     * list is converted element by element, and an empty list stays empty.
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
