/*
 * Converts an InfoTabView, here named SurveyQuestionEntity, to the RetryRequirementTypeLocal of
 * the same name, undoing its toData. The exhaustive when covers both constants.
 */
@file:JvmName("RetryRequirementTypeLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.InfoTabView as SurveyQuestionEntity

fun SurveyQuestionEntity.toLocal(): RetryRequirementTypeLocal {
    return when (this) {
        SurveyQuestionEntity.MILEAGE -> RetryRequirementTypeLocal.MILEAGE
        SurveyQuestionEntity.SELLING_INFORMATION -> RetryRequirementTypeLocal.SELLING_INFORMATION
    }
}
