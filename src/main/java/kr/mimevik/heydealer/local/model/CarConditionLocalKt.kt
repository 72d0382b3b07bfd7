/*
 * Converts car condition entities into their local model counterparts. The top-level
 * CarConditionEntity.toLocal builds the whole result. It calls the enum converters for editable
 * items, tire type and outer panel scratch type, and MissingInfo.toLocal for the optional
 * missing-info block. Each function only maps its receiver and keeps no state.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarConditionEntity
import app.entity.CarConditionInfoEntity

/**
 * Maps each constant to the local constant of the same name. The when is used as an expression
 * with no else branch, so a new entity constant fails compilation until a case is added here.
 */
fun CarConditionEntity.EditableItem.toLocal(): CarConditionLocal.EditableItem {
    return when (this) {
        CarConditionEntity.EditableItem.AUX_KEY -> CarConditionLocal.EditableItem.AUX_KEY
        CarConditionEntity.EditableItem.TIRE -> CarConditionLocal.EditableItem.TIRE
        CarConditionEntity.EditableItem.WHEEL_SCRATCH -> CarConditionLocal.EditableItem.WHEEL_SCRATCH
        CarConditionEntity.EditableItem.OUTER_PANEL_SCRATCH -> CarConditionLocal.EditableItem.OUTER_PANEL_SCRATCH
        CarConditionEntity.EditableItem.CORROSION -> CarConditionLocal.EditableItem.CORROSION
        CarConditionEntity.EditableItem.MAINTENANCE -> CarConditionLocal.EditableItem.MAINTENANCE
        CarConditionEntity.EditableItem.PROS -> CarConditionLocal.EditableItem.PROS
    }
}

/**
 * Same one-to-one mapping by name, so OK, FRONT, REAR and TOTAL keep their meaning unchanged in
 * the local model.
 */
fun CarConditionInfoEntity.TireType.toLocal(): CarConditionLocal.TireType {
    return when (this) {
        CarConditionInfoEntity.TireType.OK -> CarConditionLocal.TireType.OK
        CarConditionInfoEntity.TireType.FRONT -> CarConditionLocal.TireType.FRONT
        CarConditionInfoEntity.TireType.REAR -> CarConditionLocal.TireType.REAR
        CarConditionInfoEntity.TireType.TOTAL -> CarConditionLocal.TireType.TOTAL
    }
}
/**
 * One-to-one mapping of scratch-count buckets; for example ONE_TO_TWO becomes the local
 * ONE_TO_TWO, so the counted range is preserved exactly.
 */
fun CarConditionInfoEntity.OuterPanelScratchType.toLocal(): CarConditionLocal.OuterPanelScratchType {
    return when (this) {
        CarConditionInfoEntity.OuterPanelScratchType.NONE -> CarConditionLocal.OuterPanelScratchType.NONE
        CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO -> CarConditionLocal.OuterPanelScratchType.ONE_TO_TWO
        CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR -> CarConditionLocal.OuterPanelScratchType.THREE_TO_FOUR
        CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX -> CarConditionLocal.OuterPanelScratchType.FIVE_TO_SIX
        CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE -> CarConditionLocal.OuterPanelScratchType.SEVEN_OR_MORE
    }
}

/**
 * Converts each item with its toLocal, keeping list order, and passes message through unchanged.
 */
fun CarConditionEntity.MissingInfo.toLocal(): CarConditionLocal.MissingInfo {
    return CarConditionLocal.MissingInfo(
        items = items.map { it.toLocal() },
        message = message
    )
}

/**
 * Flattens the nested info fields into top-level properties of the local object. missingInfo,
 * tireType and outerPanelScratchType stay null when the entity value is null, and the other info
 * values are passed as they are.
 */
fun CarConditionEntity.toLocal(): CarConditionLocal {
    return CarConditionLocal(
        editableItems = editableItems.map { it.toLocal() },
        missingInfo = missingInfo?.toLocal(),
        hasAuxKey = info.hasAuxKey,
        tireType = info.tireType?.toLocal(),
        wheelScratch = info.wheelScratch,
        outerPanelScratchType = info.outerPanelScratchType?.toLocal(),
        hasCorrosion = info.hasCorrosion,
        corrosionDescription = info.corrosionDescription,
        requiresMaintenance = info.requiresMaintenance,
        maintenanceDescription = info.maintenanceDescription,
        pros = info.pros
    )
}
