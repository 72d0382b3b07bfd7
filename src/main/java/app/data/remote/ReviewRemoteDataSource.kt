/*
 * Declares suspend calls that fetch, title and delete reviews. The three list calls return a
 * PaginationEntity for one page. Two of them take a car number and a flag that keeps only reviews
 * with images. The dealer list instead takes a user hashId with an optional car number. The two
 * info calls take a nullable page, and the photo summary takes a nullable car hashId.
 */
package app.data.remote

import app.entity.PhotoSummaryReviewInfoEntity
import app.entity.SelfReviewEntity
import app.entity.SelfReviewInfoEntity
import app.entity.SummaryReviewInfoEntity
import app.entity.ZeroReviewEntity
import app.entity.ZeroReviewInfoEntity
import app.entity2.PaginationEntity
import app.entity2.ReviewType
import app.model3.MediaScopeView

interface ReviewRemoteDataSource {
    suspend fun getZeroReviews(carNumber: String, page: Int, requestOnlyHasImages: Boolean): PaginationEntity<ZeroReviewEntity>
    suspend fun getSelfReviews(carNumber: String, page: Int, requestOnlyHasImages: Boolean): PaginationEntity<SelfReviewEntity>
    suspend fun getSelfReviewInfo(carNumber: String, page: Int?): SelfReviewInfoEntity
    suspend fun getZeroReviewInfo(carNumber: String, page: Int?): ZeroReviewInfoEntity
    suspend fun getDealerReviews(userHashId: String, carNumber: String?, type: MediaScopeView, page: Int): PaginationEntity<SelfReviewEntity>
    suspend fun getReviewTitle(type: ReviewType, carNumber: String): String
    suspend fun deleteReview(type: ReviewType, domain: String, idx: String)
    suspend fun getPhotoSummaryReviewInfo(dealerHashId: String, carHashId: String?): PhotoSummaryReviewInfoEntity
    suspend fun getSelfSummaryReviewInfo(carNumber: String): SummaryReviewInfoEntity
}
