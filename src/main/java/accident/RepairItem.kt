/*
 * Models repair entries as a sealed hierarchy, so any variant can be read through the shared part,
 * partDisplay and repair properties.
 */
package accident

import cardetail.FrameType
import cardetail.RepairType

/**
 * Only ReadRepair and EditRepair subclass this, so a when over RepairItem can be exhaustive.
 */
sealed class RepairItem(
    open val part: String,
    open val repair: RepairType,
    open val partDisplay: String
) {
    /**
     * Read variant adds a FrameType category and a repairDisplay string.
     */
    data class ReadRepair(
        val category: FrameType,
        override val part: String,
        override val partDisplay: String,
        override val repair: RepairType,
        val repairDisplay: String
    ) : RepairItem(part, repair, partDisplay)

    /**
     * Edit variant carries a nullable position list instead of display texts.
     */
    data class EditRepair(
        override val part: String,
        override val partDisplay: String,
        val position: List<Int>?,
        override val repair: RepairType
    ) : RepairItem(part, repair, partDisplay)
}
