/*
 * Converts one stored repair entry into a domain RepairItem and picks the variant by whether
 * category is present.
 */
package app.entity2

import accident.RepairItem
import app.vehicle.spec.PanelPart
import app.vehicle.spec.RepairMethod

data class SelreNixEntity(val category: PanelPart?,
    val part: String,
    val partDisplay: String?,
    val repair: RepairMethod,
    val repairDisplay: String?,
    val position: List<Int>?,
) : ToDomainMapper<RepairItem> {

    /**
     * With a category, the entry becomes a ReadRepair and position is dropped. Without one, it
     * becomes an EditRepair and repairDisplay is dropped. partDisplay must be non-null in both
     * cases, repairDisplay for ReadRepair and position for EditRepair, or !! throws.
     */
    override fun toDomainModel() = if (category != null){
        RepairItem.ReadRepair(
            category = category.toDomainModel(),
            part = part,
            partDisplay = partDisplay!!,
            repair = repair.toDomainModel(),
            repairDisplay = repairDisplay!!
        )
    } else {
        RepairItem.EditRepair(
            part = part,
            partDisplay = partDisplay!!,
            position = position!!,
            repair = repair.toDomainModel(),
        )
    }
}
