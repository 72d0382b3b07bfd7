/*
 * Callback for a self review screen: editable and submitting state, title changes, the submitted
 * review and errors.
 */
package callback2

import kr.mimevik.heydealer.model.SelfReviewModel

interface SelfReviewListener : MessageListener {
    fun isEditable(): Boolean

    fun onTitleChanged(title: String)

    fun onReviewSubmitted(review: SelfReviewModel)

    fun isSubmitting(): Boolean

    fun showError(message: String)
}
