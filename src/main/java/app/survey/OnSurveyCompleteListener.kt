package app.survey

/**
 * A host told that the survey has no more questions.
 */
interface OnSurveyCompleteListener {
    fun onSurveyCompleted()
}
