/*
 * Maps the app's car condition entity and its two enums onto the request model and the
 * CarConditionResponse enums that Gson sends. The entity-level toRemote copies each field and
 * calls the enum mappers only when the enum is set, so unanswered items stay null. The JvmName
 * makes Java callers reach these functions through CarConditionInfoRequestKt.
 */
@file:JvmName("CarConditionInfoRequestKt")

package kr.mimevik.heydealer.remote.model

import app.entity.CarConditionInfoEntity

/**
 * The when is an expression over every constant, so a new entity tire type stops compilation here
 * until it is mapped.
 */
fun CarConditionInfoEntity.TireType.toRemote() =
    when (this) {
        CarConditionInfoEntity.TireType.OK -> CarConditionResponse.TireType.OK
        CarConditionInfoEntity.TireType.FRONT -> CarConditionResponse.TireType.FRONT
        CarConditionInfoEntity.TireType.REAR -> CarConditionResponse.TireType.REAR
        CarConditionInfoEntity.TireType.TOTAL -> CarConditionResponse.TireType.TOTAL
    }

/**
 * Maps each constant to the response constant of the same name, and needs the same update as the
 * tire mapper when a constant is added.
 */
fun CarConditionInfoEntity.OuterPanelScratchType.toRemote(): CarConditionResponse.OuterPanelScratchType {
    return when (this) {
        CarConditionInfoEntity.OuterPanelScratchType.NONE -> CarConditionResponse.OuterPanelScratchType.NONE
        CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO -> CarConditionResponse.OuterPanelScratchType.ONE_TO_TWO
        CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR -> CarConditionResponse.OuterPanelScratchType.THREE_TO_FOUR
        CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX -> CarConditionResponse.OuterPanelScratchType.FIVE_TO_SIX
        CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE -> CarConditionResponse.OuterPanelScratchType.SEVEN_OR_MORE
    }
}

fun CarConditionInfoEntity.toRemote(): CarConditionInfoRequest {
    return CarConditionInfoRequest(
        hasAuxKey = hasAuxKey,
        tireType = tireType?.toRemote(),
        wheelScratch = wheelScratch,
        outerPanelScratchType = outerPanelScratchType?.toRemote(),
        hasCorrosion = hasCorrosion,
        corrosionDescription = corrosionDescription,
        requiresMaintenance = requiresMaintenance,
        maintenanceDescription = maintenanceDescription,
        pros = pros
    )
}
