/*
 * Converts a CarConditionInfo domain object into a CarConditionInfoEntity, translating its
 * scratch-count and tire enums case by case and copying the other fields as they are. mapInfo
 * calls the two enum mappers through safe calls on the nullable source fields.
 */
package app.entity

import app.model4.CarConditionInfo
import app.model4.CarConditionInfo.OuterPanelScratchType
import app.model4.CarConditionInfo.TireType

fun OuterPanelScratchType.mapCapacity(): CarConditionInfoEntity.OuterPanelScratchType {
    // Each constant maps to the entity constant of the same name, so ONE_TO_TWO becomes
    // CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO; because the when is exhaustive, a
    // new domain constant fails compilation until a branch is added here.
    return when (this) {
        OuterPanelScratchType.NONE -> CarConditionInfoEntity.OuterPanelScratchType.NONE
        OuterPanelScratchType.ONE_TO_TWO -> CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO
        OuterPanelScratchType.THREE_TO_FOUR -> CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR
        OuterPanelScratchType.FIVE_TO_SIX -> CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX
        OuterPanelScratchType.SEVEN_OR_MORE -> CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE
    }
}

fun TireType.mapStatus(): CarConditionInfoEntity.TireType {
    // This is the same one-to-one translation for tire types, so FRONT becomes
    // CarConditionInfoEntity.TireType.FRONT.
    return when (this) {
        TireType.OK -> CarConditionInfoEntity.TireType.OK
        TireType.FRONT -> CarConditionInfoEntity.TireType.FRONT
        TireType.REAR -> CarConditionInfoEntity.TireType.REAR
        TireType.TOTAL -> CarConditionInfoEntity.TireType.TOTAL
    }
}

/**
 * A null tire or scratch type stays null rather than defaulting.
 */
fun CarConditionInfo.mapInfo(): CarConditionInfoEntity {
    return CarConditionInfoEntity(
        hasAuxKey = this.hasAuxKey,
        tireType = this.tireType?.mapStatus(),
        wheelScratch = this.wheelScratch,
        outerPanelScratchType = this.outerPanelScratchType?.mapCapacity(),
        hasCorrosion = this.hasCorrosion,
        corrosionDescription = this.corrosionDescription,
        requiresMaintenance = this.requiresMaintenance,
        maintenanceDescription = this.maintenanceDescription,
        pros = this.pros,
    )
}
