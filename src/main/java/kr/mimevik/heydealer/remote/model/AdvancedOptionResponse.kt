/*
 * Maps one advanced-option JSON object onto kr.mimevik.heydealer.g.e.a. Gson fills the fields by
 * their SerializedName keys, and toData then runs each nested response through its own toData
 * while copying the strings and flags unchanged.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import com.google.gson.annotations.SerializedName

import kr.mimevik.heydealer.remote.enums.AdvancedOptionKeyResponse
import kr.mimevik.heydealer.remote.enums.OptionAvailabilityResponse
import kr.mimevik.heydealer.remote.enums.OptionCategoryResponse
import kr.mimevik.heydealer.remote.enums.OptionChoiceResponse


/**
 * The fields category, choice, content and key may be null and stay null after conversion. The
 * fields availability and choices must be present, because toData calls them directly.
 */
data class AdvancedOptionResponse(
    @SerializedName("availability")
    val availability: OptionAvailabilityResponse,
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
    @SerializedName("is_auto_choice")
    val isAutoChoice: Boolean,
    @SerializedName("is_preview")
    val isPreview: Boolean,
    @SerializedName("key")
    val key: AdvancedOptionKeyResponse?,
    @SerializedName("name")
    val name: String
) : DataConvertible<kr.mimevik.heydealer.g.e.a> {
    /**
     * Arguments are positional, so they must follow the constructor's order. Swapping isAutoChoice
     * and isPreview would still compile.
     */
    override fun toData(): kr.mimevik.heydealer.g.e.a =
        kr.mimevik.heydealer.g.e.a(
            availability.toData(),
            category?.toData(),
            categoryDisplay,
            choice?.toData(),
            choices.toDataList(),
            content?.toData(),
            hashId,
            isAutoChoice,
            isPreview,
            key?.toData(),
            name
        )
}
