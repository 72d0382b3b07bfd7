/*
 * Converts an InspectorReview into the parcelable InspectorReviewModel. The text fields are copied
 * one to one, and satisfaction is mapped constant by constant.
 */
package kr.mimevik.heydealer.model

import app.model4.InspectorReview

fun InspectorReview.toPresentation(): InspectorReviewModel {
    return InspectorReviewModel(
        carName = this.carName,
        satisfaction = this.satisfaction.toPresentation(),
        content = this.content,
        inputAtDisplay = this.inputAtDisplay
    )
}

fun InspectorReview.Satisfaction.toPresentation(): InspectorReviewModel.Satisfaction {
    // This when is returned as a value with no else branch, so it must stay exhaustive: a new
    // source level cannot compile until it is mapped here.
    return when (this) {
        InspectorReview.Satisfaction.Good -> InspectorReviewModel.Satisfaction.Good
        InspectorReview.Satisfaction.Fair -> InspectorReviewModel.Satisfaction.Fair
        InspectorReview.Satisfaction.Poor -> InspectorReviewModel.Satisfaction.Poor
    }
}
