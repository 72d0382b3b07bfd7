/*
 * Converts the app.model4 condition types into presentation models. Each condition item maps to
 * the EditableItem of the same name, and missing info is converted item by item. The whole
 * condition is converted with its lists kept in order.
 */
package kr.mimevik.heydealer.model

import app.model4.CarCondition

fun CarCondition.ConditionItem.toPresentation(): CarConditionModel.EditableItem {
    return when (this) {
        CarCondition.ConditionItem.AUX_KEY -> CarConditionModel.EditableItem.AUX_KEY
        CarCondition.ConditionItem.TIRE -> CarConditionModel.EditableItem.TIRE
        CarCondition.ConditionItem.WHEEL_SCRATCH -> CarConditionModel.EditableItem.WHEEL_SCRATCH
        CarCondition.ConditionItem.OUTER_PANEL_SCRATCH -> CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH
        CarCondition.ConditionItem.CORROSION -> CarConditionModel.EditableItem.CORROSION
        CarCondition.ConditionItem.MAINTENANCE -> CarConditionModel.EditableItem.MAINTENANCE
        CarCondition.ConditionItem.PROS -> CarConditionModel.EditableItem.PROS
    }
}

fun CarCondition.MissingInfo.toPresentation(): CarConditionModel.MissingInfo {
    return CarConditionModel.MissingInfo(
        items = this.items.map { it.toPresentation() },
        message = this.message,
    )
}

fun CarCondition.toPresentation(): CarConditionModel {
    return CarConditionModel(
        editableItems = this.editableItems.map {
            it.toPresentation()
        },
        missingInfo = this.missingInfo?.toPresentation(),
        info = this.info.toPresentation(),
    )
}
