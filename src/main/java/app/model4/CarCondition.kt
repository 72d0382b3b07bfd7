/*
 * Pairs condition values with the items that may be edited and an optional notice of missing
 * items.
 */
package app.model4

data class CarCondition(
    val editableItems: List<ConditionItem>,
    val missingInfo: MissingInfo?,
    val info: CarConditionInfo
) {
    /**
     * The same keys are used for both the editable list and MissingInfo.items.
     */
    enum class ConditionItem {
        AUX_KEY,
        TIRE,
        WHEEL_SCRATCH,
        OUTER_PANEL_SCRATCH,
        CORROSION,
        MAINTENANCE,
        PROS,
    }

    data class MissingInfo(
        val items: List<ConditionItem>,
        val message: String
    )
}
