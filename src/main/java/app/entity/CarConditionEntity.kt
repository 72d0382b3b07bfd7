package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.CarCondition

data class CarConditionEntity(
    val editableItems: List<EditableItem>,
    val missingInfo: MissingInfo?,
    val info: CarConditionInfoEntity,
) : ToDomainMapper<CarCondition> {

    override fun toDomainModel(): CarCondition =
        CarCondition(
            editableItems = editableItems.toDomainList(),
            missingInfo = missingInfo?.toDomainModel(),
            info = info.toDomainModel(),
        )

    enum class EditableItem : ToDomainMapper<CarCondition.ConditionItem> {
        AUX_KEY,
        TIRE,
        WHEEL_SCRATCH,
        OUTER_PANEL_SCRATCH,
        CORROSION,
        MAINTENANCE,
        PROS,
        ;

        // The when has no else branch, so a new constant here will not compile until it is given a
        // domain counterpart.
        override fun toDomainModel(): CarCondition.ConditionItem =
            when (this) {
                AUX_KEY -> CarCondition.ConditionItem.AUX_KEY
                TIRE -> CarCondition.ConditionItem.TIRE
                WHEEL_SCRATCH -> CarCondition.ConditionItem.WHEEL_SCRATCH
                OUTER_PANEL_SCRATCH -> CarCondition.ConditionItem.OUTER_PANEL_SCRATCH
                CORROSION -> CarCondition.ConditionItem.CORROSION
                MAINTENANCE -> CarCondition.ConditionItem.MAINTENANCE
                PROS -> CarCondition.ConditionItem.PROS
            }
    }

    data class MissingInfo(
        val items: List<EditableItem>,
        val message: String,
    ) : ToDomainMapper<CarCondition.MissingInfo> {

        override fun toDomainModel(): CarCondition.MissingInfo =
            CarCondition.MissingInfo(
                items = items.toDomainList(),
                message = message,
            )
    }
}
