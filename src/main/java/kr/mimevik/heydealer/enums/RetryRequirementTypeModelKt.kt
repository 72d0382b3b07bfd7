/*
 * Converts a domain InfoType into the retry requirement of the same name. The when lists both
 * constants with no else branch.
 */
package kr.mimevik.heydealer.enums

import app.common.InfoType

fun InfoType.toPresentation(): RetryRequirementTypeModel {
    return when(this) {
        InfoType.MILEAGE -> RetryRequirementTypeModel.MILEAGE
        InfoType.SELLING_INFORMATION -> RetryRequirementTypeModel.SELLING_INFORMATION
    }
}
