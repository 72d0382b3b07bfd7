/*
 * Describes one option entry with cardetail types: its availability, optional category, current
 * choice with all choices, hash id, and preview and user-selectable flags.
 */
package accident

import cardetail.AvailabilityState
import cardetail.CarOption
import cardetail.OptionCategory
import cardetail.PartLoadState

data class AdvancedOption(
    val availabilityForDisplay: AvailabilityState,
    val category: OptionCategory?,
    val categoryDisplay: String?,
    val choice: PartLoadState?,
    val choices: List<PartLoadState>,
    val content: OptionContent?,
    val hashId: String,
    val isPreview: Boolean,
    val key: CarOption?,
    val name: String,
    val isUserSelectable: Boolean
)
