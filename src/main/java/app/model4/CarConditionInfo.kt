/*
 * Holds condition answers where every field is nullable, so each answer may be absent
 * independently of the others. Wheel scratches are stored as a raw Int, while outer-panel
 * scratches use an enum.
 */
package app.model4

data class CarConditionInfo(
    val hasAuxKey: Boolean?,
    val tireType: TireType?,
    val wheelScratch: Int?,
    val outerPanelScratchType: OuterPanelScratchType?,
    val hasCorrosion: Boolean?,
    val corrosionDescription: String?,
    val requiresMaintenance: Boolean?,
    val maintenanceDescription: String?,
    val pros: String?
) {
    /**
     * Tire state values; code that branches on this enum must cover all four constants.
     */
    enum class TireType {
        OK,
        FRONT,
        REAR,
        TOTAL,
    }

    /**
     * Declaration order matters for ordinal and compareTo, which run from NONE up to
     * SEVEN_OR_MORE.
     */
    enum class OuterPanelScratchType {
        NONE,
        ONE_TO_TWO,
        THREE_TO_FOUR,
        FIVE_TO_SIX,
        SEVEN_OR_MORE
    }
}
