/*
 * Declares a setProgress extension for InspectorReviewProgressBar that Java can call through the
 * InspectorReviewProgressBarKt class.
 */
@file:JvmName("InspectorReviewProgressBarKt")
package app.ui.inspector

import kr.mimevik.heydealer.ui.inspector.review.InspectorReviewProgressBar

fun InspectorReviewProgressBar.setProgress(progress: Int) {
  setProgress(progress)
}
