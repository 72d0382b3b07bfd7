/*
 * Holds a car condition report in local form and converts it to CarConditionEntity, moving the
 * flat fields into a nested CarConditionInfoEntity. toData builds the editable item list, the
 * optional missing-info record and the info object, and each nested enum and MissingInfo converts
 * itself through its own toData. Every enum maps each constant to the entity constant of the same
 * name. Adding a constant here therefore needs a matching branch in that enum's when.
 */
package kr.mimevik.heydealer.local.model

import app.model.toDataList
import app.entity.CarConditionEntity
import app.entity.CarConditionInfoEntity
import app.model.DataConvertible

/**
 * id defaults to 0 and is not passed to the entity, so toData drops it.
 */
data class CarConditionLocal(
    val id: Int = 0,
    val editableItems: List<EditableItem>?,
    val missingInfo: MissingInfo?,
    val hasAuxKey: Boolean?,
    val tireType: TireType?,
    val wheelScratch: Int?,
    val outerPanelScratchType: OuterPanelScratchType?,
    val hasCorrosion: Boolean?,
    val corrosionDescription: String?,
    val requiresMaintenance: Boolean?,
    val maintenanceDescription: String?,
    val pros: String?,
) : DataConvertible<CarConditionEntity> {
    override fun toData(): CarConditionEntity {
        // A null item list becomes an empty list, so the entity never receives null here, and null
        // and empty can no longer be told apart afterward.
        val editableItems = editableItems?.map { it.toData() } ?: emptyList()
        // Arguments are positional, so their order must match CarConditionInfoEntity's
        // constructor. Null fields, including null enums, pass through as null.
        val carConditionInfo = CarConditionInfoEntity(
            hasAuxKey,
            tireType?.toData(),
            wheelScratch,
            outerPanelScratchType?.toData(),
            hasCorrosion,
            corrosionDescription,
            requiresMaintenance,
            maintenanceDescription,
            pros,
        )
        // A null missingInfo stays null in the entity, unlike editableItems.
        return CarConditionEntity(
            editableItems,
            missingInfo?.toData(),
            carConditionInfo,
        )
    }

    enum class EditableItem : DataConvertible<CarConditionEntity.EditableItem> {
        AUX_KEY,
        TIRE,
        WHEEL_SCRATCH,
        OUTER_PANEL_SCRATCH,
        CORROSION,
        MAINTENANCE,
        PROS;

        override fun toData() = when (this) {
            AUX_KEY -> CarConditionEntity.EditableItem.AUX_KEY
            TIRE -> CarConditionEntity.EditableItem.TIRE
            WHEEL_SCRATCH -> CarConditionEntity.EditableItem.WHEEL_SCRATCH
            OUTER_PANEL_SCRATCH -> CarConditionEntity.EditableItem.OUTER_PANEL_SCRATCH
            CORROSION -> CarConditionEntity.EditableItem.CORROSION
            MAINTENANCE -> CarConditionEntity.EditableItem.MAINTENANCE
            PROS -> CarConditionEntity.EditableItem.PROS
        }
    }

    enum class TireType : DataConvertible<CarConditionInfoEntity.TireType> {
        OK,
        FRONT,
        REAR,
        TOTAL;

        override fun toData() = when (this) {
            OK -> CarConditionInfoEntity.TireType.OK
            FRONT -> CarConditionInfoEntity.TireType.FRONT
            REAR -> CarConditionInfoEntity.TireType.REAR
            TOTAL -> CarConditionInfoEntity.TireType.TOTAL
        }
    }

    enum class OuterPanelScratchType : DataConvertible<CarConditionInfoEntity.OuterPanelScratchType> {
        NONE,
        ONE_TO_TWO,
        THREE_TO_FOUR,
        FIVE_TO_SIX,
        SEVEN_OR_MORE;

        override fun toData() = when (this) {
            NONE -> CarConditionInfoEntity.OuterPanelScratchType.NONE
            ONE_TO_TWO -> CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO
            THREE_TO_FOUR -> CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR
            FIVE_TO_SIX -> CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX
            SEVEN_OR_MORE -> CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE
        }
    }

    data class MissingInfo(val items: List<EditableItem>, val message: String) :
        DataConvertible<CarConditionEntity.MissingInfo> {
        /**
         * Converts items with the imported toDataList helper and copies message unchanged.
         */
        override fun toData() =
            CarConditionEntity.MissingInfo(items.toDataList(), message)
    }
}
