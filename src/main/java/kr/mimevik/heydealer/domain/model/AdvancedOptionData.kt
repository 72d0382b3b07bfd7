package kr.mimevik.heydealer.domain.model

import accident.OptionContent
import cardetail.AvailabilityState
import cardetail.CarOption
import cardetail.OptionCategory
import cardetail.PartLoadState

/**
 * One option of a car: whether it is fitted, its category, the chosen and possible parts, and
 * whether the choice was made automatically.
 */
data class AdvancedOptionData(
    val availability: AvailabilityState,
    val category: OptionCategory?,
    val categoryDisplay: String?,
    val choice: PartLoadState?,
    val choices: List<PartLoadState>,
    val content: OptionContent?,
    val hashId: String,
    val isAutoChoice: Boolean,
    val isPreview: Boolean,
    val key: CarOption?,
    val name: String
)
