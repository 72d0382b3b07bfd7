/*
 * Maps a car-condition info entity, whose fields are all nullable, into CarConditionInfo. Plain
 * values are copied unchanged, and the two enum fields go through their own nested mappers. Every
 * field that is null stays null, so an unanswered item is never turned into a default such as
 * false or zero.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarConditionInfo

data class CarConditionInfoEntity(
    val hasAuxKey: Boolean?,
    val tireType: TireType?,
    val wheelScratch: Int?,
    val outerPanelScratchType: OuterPanelScratchType?,
    val hasCorrosion: Boolean?,
    val corrosionDescription: String?,
    val requiresMaintenance: Boolean?,
    val maintenanceDescription: String?,
    val pros: String?,
) : ToDomainMapper<CarConditionInfo> {

    override fun toDomainModel(): CarConditionInfo =
        CarConditionInfo(
            hasAuxKey = hasAuxKey,
            tireType = tireType?.toDomainModel(),
            wheelScratch = wheelScratch,
            outerPanelScratchType = outerPanelScratchType?.toDomainModel(),
            hasCorrosion = hasCorrosion,
            corrosionDescription = corrosionDescription,
            requiresMaintenance = requiresMaintenance,
            maintenanceDescription = maintenanceDescription,
            pros = pros,
        )

    enum class TireType : ToDomainMapper<CarConditionInfo.TireType> {
        OK, FRONT, REAR, TOTAL, ;

        // Each constant maps to the domain constant with the same name. There is no else branch,
        // so a new constant without a counterpart breaks the build.
        override fun toDomainModel(): CarConditionInfo.TireType =
            when (this) {
                OK -> CarConditionInfo.TireType.OK
                FRONT -> CarConditionInfo.TireType.FRONT
                REAR -> CarConditionInfo.TireType.REAR
                TOTAL -> CarConditionInfo.TireType.TOTAL
            }
    }

    enum class OuterPanelScratchType : ToDomainMapper<CarConditionInfo.OuterPanelScratchType> {
        NONE,
        ONE_TO_TWO,
        THREE_TO_FOUR,
        FIVE_TO_SIX,
        SEVEN_OR_MORE,
        ;

        /**
         * Uses the same one-to-one mapping by name. The scratch-count buckets are passed on as
         * buckets and are not turned into numbers.
         */
        override fun toDomainModel(): CarConditionInfo.OuterPanelScratchType =
            when (this) {
                NONE -> CarConditionInfo.OuterPanelScratchType.NONE
                ONE_TO_TWO -> CarConditionInfo.OuterPanelScratchType.ONE_TO_TWO
                THREE_TO_FOUR -> CarConditionInfo.OuterPanelScratchType.THREE_TO_FOUR
                FIVE_TO_SIX -> CarConditionInfo.OuterPanelScratchType.FIVE_TO_SIX
                SEVEN_OR_MORE -> CarConditionInfo.OuterPanelScratchType.SEVEN_OR_MORE
            }
    }
}
