/*
 * Declares review calls, none of them suspend, each returning a Flow of DataResource. listReviews
 * and listReviewsFiltered return SelfReview pages, and listPeerReviews returns ZeroReview pages,
 * all through Pagination. The other members return single info models, a String, or only an
 * outcome.
 */
package app.remote

import accident.Pagination
import accident.SelfOrZero
import app.data.result.DataResource
import app.model4.ImageFilterType
import app.model4.PhotoSummaryReviewInfo
import app.model4.SelfReview
import app.model4.SelfReviewInfo
import app.model4.SummaryReviewInfo
import app.model4.ZeroReview
import app.model4.ZeroReviewInfo
import kotlinx.coroutines.flow.Flow

interface SelfReviewApi {
    fun listReviews(url: String, folderId: Int, isQualified: Boolean): Flow<DataResource<Pagination<SelfReview>>>

    /**
     * Callers may omit path and it becomes null. Overriding implementations inherit this default
     * and cannot declare their own.
     */
    fun getSelfReviewInfo(url: String, path: Int? = null): Flow<DataResource<SelfReviewInfo>>

    /**
     * postId is nullable but has no default, so callers must pass null explicitly.
     */
    fun getPeerReview(loginId: String, postId: Int?): Flow<DataResource<ZeroReviewInfo>>

    /**
     * Takes a SelfOrZero target with method and body as plain strings, and returns only the
     * outcome.
     */
    fun submitReview(url: SelfOrZero, method: String, body: String): Flow<DataResource<Unit>>

    fun getReviewComment(targetItem: SelfOrZero, accountId: String): Flow<DataResource<String>>

    /**
     * replyId is nullable with no default, so callers must pass null explicitly.
     */
    fun getReviewStatus(courseId: String, replyId: String?): Flow<DataResource<PhotoSummaryReviewInfo>>

    fun listPeerReviews(
        vehicleId: String,
        rank: Int,
        isLow: Boolean
    ): Flow<DataResource<Pagination<ZeroReview>>>

    /**
     * Only name is nullable; type and accountId are always required.
     */
    fun listReviewsFiltered(
        url: String,
        name: String?,
        type: ImageFilterType,
        accountId: Int
    ): Flow<DataResource<Pagination<SelfReview>>>

    fun getReviewSummary(listUrl: String): Flow<DataResource<SummaryReviewInfo>>
}
