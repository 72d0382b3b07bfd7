/*
 * Converts between the parcelable presentation model and the domain CarConditionInfo in both
 * directions. Scalar and string fields are copied unchanged, and the two enums are mapped constant
 * by constant. Null enums stay null through the safe calls, so a round trip keeps every field as
 * it was. JvmName fixes the Java class name that holds these top-level functions.
 */
@file:JvmName("CarConditionInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarConditionInfo

/**
 * Only the two enum fields need conversion, because the other fields already share types with the
 * domain model.
 */
fun CarConditionInfoModel.toDomain(): CarConditionInfo = CarConditionInfo(
    hasAuxKey = hasAuxKey,
    tireType = tireType?.toDomain(),
    wheelScratch = wheelScratch,
    outerPanelScratchType = outerPanelScratchType?.toDomain(),
    hasCorrosion = hasCorrosion,
    corrosionDescription = corrosionDescription,
    requiresMaintenance = requiresMaintenance,
    maintenanceDescription = maintenanceDescription,
    pros = pros
)

fun CarConditionInfo.TireType.toPresentation(): CarConditionInfoModel.TireType = when (this) {
    CarConditionInfo.TireType.OK -> CarConditionInfoModel.TireType.OK
    CarConditionInfo.TireType.FRONT -> CarConditionInfoModel.TireType.FRONT
    CarConditionInfo.TireType.REAR -> CarConditionInfoModel.TireType.REAR
    CarConditionInfo.TireType.TOTAL -> CarConditionInfoModel.TireType.TOTAL
}

fun CarConditionInfo.OuterPanelScratchType.toPresentation(): CarConditionInfoModel.OuterPanelScratchType =
    when (this) {
        CarConditionInfo.OuterPanelScratchType.NONE -> CarConditionInfoModel.OuterPanelScratchType.NONE
        CarConditionInfo.OuterPanelScratchType.ONE_TO_TWO -> CarConditionInfoModel.OuterPanelScratchType.ONE_TO_TWO
        CarConditionInfo.OuterPanelScratchType.THREE_TO_FOUR -> CarConditionInfoModel.OuterPanelScratchType.THREE_TO_FOUR
        CarConditionInfo.OuterPanelScratchType.FIVE_TO_SIX -> CarConditionInfoModel.OuterPanelScratchType.FIVE_TO_SIX
        CarConditionInfo.OuterPanelScratchType.SEVEN_OR_MORE -> CarConditionInfoModel.OuterPanelScratchType.SEVEN_OR_MORE
    }

fun CarConditionInfo.toPresentation(): CarConditionInfoModel = CarConditionInfoModel(
    hasAuxKey = hasAuxKey,
    tireType = tireType?.toPresentation(),
    wheelScratch = wheelScratch,
    outerPanelScratchType = outerPanelScratchType?.toPresentation(),
    hasCorrosion = hasCorrosion,
    corrosionDescription = corrosionDescription,
    requiresMaintenance = requiresMaintenance,
    maintenanceDescription = maintenanceDescription,
    pros = pros
)
