/*
 * Converts an accident entity into its local model, passing all nine fields by position in the
 * constructor's order.
 */
package kr.mimevik.library.local.model

import app.entity2.AccidentInfoEntity

fun AccidentInfoEntity.toLocal(): AccidentInfoLocal {
    return AccidentInfoLocal(
        accidentDate, insuranceMoneyDisplay, specialAccidentTypeDisplay, isSevereAccident,
        repairEstimateAmount, insuranceAmount, component, wage, painting
    )
}
