/*
 * Maps each Requirement to the UpdateTypeModel of the same name. The when is exhaustive, so a new
 * Requirement constant fails to compile until it gets a branch here.
 */
@file:JvmName("UpdateTypeModelKt")

package kr.mimevik.heydealer.enums

import app.common.Requirement

fun Requirement.toPresentation(): UpdateTypeModel = when (this) {
    Requirement.REQUIRED -> UpdateTypeModel.REQUIRED
    Requirement.RECOMMENDED -> UpdateTypeModel.RECOMMENDED
    Requirement.NONE -> UpdateTypeModel.NONE
}
