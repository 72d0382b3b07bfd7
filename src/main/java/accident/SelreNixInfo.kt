package accident

/**
 * Holds only RepairItem.Edit entries, never Read; type may be null.
 */
data class SelreNixInfo(
    val accidentRepairs: List<RepairItem.Edit>,
    val imageUrl: String,
    val type: String?,
    val imageWidth: Int
)
