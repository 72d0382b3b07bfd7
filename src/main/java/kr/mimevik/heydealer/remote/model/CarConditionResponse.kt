package kr.mimevik.heydealer.remote.model

import app.entity.CarConditionEntity
import app.entity.CarConditionInfoEntity
import io.DataConvertible
import io.toData
import serialization.ApiValue

/**
 * Every field except editableItems is nullable, and toData passes those nulls through unchanged
 * instead of substituting defaults.
 */
data class CarConditionResponse(
    @ApiValue("editable_items")
    val editableItems: List<EditableItem>,
    @ApiValue("missing_info")
    val missingInfo: MissingInfo?,
    @ApiValue("has_aux_key")
    val hasAuxKey: Boolean?,
    @ApiValue("tire")
    val tireType: TireType?,
    @ApiValue("wheel_scratch")
    val wheelScratch: Int?,
    @ApiValue("outer_panel_scratch")
    val outerPanelScratchType: OuterPanelScratchType?,
    @ApiValue("has_corrosion")
    val hasCorrosion: Boolean?,
    @ApiValue("corrosion_description")
    val corrosionDescription: String?,
    @ApiValue("requires_maintenance")
    val requiresMaintenance: Boolean?,
    @ApiValue("maintenance_description")
    val maintenanceDescription: String?,
    @ApiValue("pros")
    val pros: String?
) : DataConvertible<CarConditionEntity> {

    /**
     * Moves the flat condition fields into a nested CarConditionInfoEntity, while editableItems
     * and missingInfo stay at the top level of the entity.
     */
    override fun toData(): CarConditionEntity {
        return CarConditionEntity(
            editableItems = editableItems.toData(),
            missingInfo = missingInfo?.toData(),
            carConditionInfo = CarConditionInfoEntity(
                hasAuxKey = hasAuxKey,
                tireType = tireType?.toData(),
                wheelScratch = wheelScratch,
                outerPanelScratchType = outerPanelScratchType?.toData(),
                hasCorrosion = hasCorrosion,
                corrosionDescription = corrosionDescription,
                requiresMaintenance = requiresMaintenance,
                maintenanceDescription = maintenanceDescription,
                pros = pros,
            )
        )
    }

    /**
     * Both items and message must be present whenever this block appears, though the block itself
     * is optional in the parent.
     */
    data class MissingInfo(
        @ApiValue("items")
        val items: List<EditableItem>,
        @ApiValue("message")
        val message: String,
    ) : DataConvertible<CarConditionEntity.MissingInfo> {

        override fun toData(): CarConditionEntity.MissingInfo {
            return CarConditionEntity.MissingInfo(items.toData(), message)
        }

    }

    /**
     * The ApiValue strings are the wire names, so renaming a constant is harmless but changing a
     * string breaks parsing.
     */
    enum class EditableItem : DataConvertible<CarConditionEntity.EditableItem> {
        @ApiValue("aux_key")
        AUX_KEY,

        @ApiValue("tire")
        TIRE,

        @ApiValue("wheel_scratch")
        WHEEL_SCRATCH,

        @ApiValue("outer_panel_scratch")
        OUTER_PANEL_SCRATCH,

        @ApiValue("corrosion")
        CORROSION,

        @ApiValue("maintenance")
        MAINTENANCE,

        @ApiValue("pros")
        PROS;

        /**
         * The when is exhaustive, so adding a constant without a matching entity value fails to
         * compile.
         */
        override fun toData(): CarConditionEntity.EditableItem {
            return when (this) {
                AUX_KEY -> CarConditionEntity.EditableItem.AUX_KEY
                TIRE -> CarConditionEntity.EditableItem.TIRE
                WHEEL_SCRATCH -> CarConditionEntity.EditableItem.WHEEL_SCRATCH
                OUTER_PANEL_SCRATCH -> CarConditionEntity.EditableItem.OUTER_PANEL_SCRATCH
                CORROSION -> CarConditionEntity.EditableItem.CORROSION
                MAINTENANCE -> CarConditionEntity.EditableItem.MAINTENANCE
                PROS -> CarConditionEntity.EditableItem.PROS
            }
        }
    }

    /**
     * Wire values such as "front_replacement_required" map to the shorter names FRONT, REAR and
     * TOTAL.
     */
    enum class TireType : DataConvertible<CarConditionInfoEntity.TireType> {
        @ApiValue("ok")
        OK,

        @ApiValue("front_replacement_required")
        FRONT,

        @ApiValue("rear_replacement_required")
        REAR,

        @ApiValue("total_replacement_required")
        TOTAL;

        override fun toData(): CarConditionInfoEntity.TireType {
            return when (this) {
                OK -> CarConditionInfoEntity.TireType.OK
                FRONT -> CarConditionInfoEntity.TireType.FRONT
                REAR -> CarConditionInfoEntity.TireType.REAR
                TOTAL -> CarConditionInfoEntity.TireType.TOTAL
            }
        }
    }

    /**
     * Buckets the scratch count. For example, three scratches arrive as "three_to_four".
     */
    enum class OuterPanelScratchType : DataConvertible<CarConditionInfoEntity.OuterPanelScratchType> {
        @ApiValue("none")
        NONE,

        @ApiValue("one_to_two")
        ONE_TO_TWO,

        @ApiValue("three_to_four")
        THREE_TO_FOUR,

        @ApiValue("five_to_six")
        FIVE_TO_SIX,

        @ApiValue("seven_or_more")
        SEVEN_OR_MORE;

        override fun toData(): CarConditionInfoEntity.OuterPanelScratchType {
            return when (this) {
                NONE -> CarConditionInfoEntity.OuterPanelScratchType.NONE
                ONE_TO_TWO -> CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO
                THREE_TO_FOUR -> CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR
                FIVE_TO_SIX -> CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX
                SEVEN_OR_MORE -> CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE
            }
        }
    }

}
