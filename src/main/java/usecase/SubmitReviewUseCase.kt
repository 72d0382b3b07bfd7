/*
 * Submits a score, text and flag for a hash id through observeAssignment as an RxJava Observable
 * of DataResource<Unit>.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import io.reactivex.Observable

class SubmitReviewUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun submitReview(
        hashId: String,
        score: Int,
        content: String,
        isChecked: Boolean
    ): Observable<DataResource<Unit>> {
        // Argument names differ here: content becomes comment and isChecked becomes isAnonymous.
        return tradeRepository.observeAssignment(
            hashId = hashId,
            score = score,
            comment = content,
            isAnonymous = isChecked
        )
    }
}
