package accident

/**
 * Holds only RepairItem.EditRepair entries, never ReadRepair; type may be null.
 */
data class SelreNixInfo(
    val accidentRepairs: List<RepairItem.EditRepair>,
    val imageUrl: String,
    val type: String?,
    val imageWidth: Int
)
