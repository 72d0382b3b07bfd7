/*
 * Converts a domain ProgressItem into the PriceStepModel constant of the same name. The when
 * covers every ProgressItem constant without an else branch, so adding one to the domain enum
 * forces an update here.
 */
package kr.mimevik.heydealer.enums

import app.common.ProgressItem

fun ProgressItem.toPresentation(): PriceStepModel {
    return when(this) {
        ProgressItem.OWNER_NAME -> PriceStepModel.OWNER_NAME
        ProgressItem.CAR_SPEC -> PriceStepModel.CAR_SPEC
        ProgressItem.CAR_META -> PriceStepModel.CAR_META
        ProgressItem.ESTIMATE_MILEAGE -> PriceStepModel.ESTIMATE_MILEAGE
        ProgressItem.COMPLETED -> PriceStepModel.COMPLETED
    }
}
