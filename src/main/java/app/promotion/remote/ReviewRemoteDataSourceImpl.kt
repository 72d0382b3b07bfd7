/*
 * Serves review lists, review info, titles and report actions from the car service and converts
 * the replies into entities. The zero and self lists check for success first. They then rebuild a
 * successful Response that holds only the body's reviews and keeps the original headers for
 * toPagedResponse. The review type picks which endpoint handles titles and removals. The photo
 * summary pairs a header-derived total with image URLs from the first page.
 */
package app.promotion.remote

import api.CarService
import app.binding.adapter.throwIfNotSuccessful
import app.binding.adapter.toPagedResponse
import app.entity.PhotoSummaryReviewInfoEntity
import app.entity.SelfReviewEntity
import app.entity.SelfReviewInfoEntity
import app.entity.SummaryReviewInfoEntity
import app.entity.ZeroReviewEntity
import app.entity.ZeroReviewInfoEntity
import app.entity2.PaginationEntity
import app.entity2.ReviewType
import app.model3.MediaScopeView
import app.util2.PaginationHeaders
import kr.mimevik.heydealer.remote.enums.ReviewTypeResponse
import kr.mimevik.heydealer.remote.enums.toRemote
import app.data.remote.ReviewRemoteDataSource
import retrofit2.HttpException
import retrofit2.Response

class ReviewRemoteDataSourceImpl(
    private val apiService: CarService
) : ReviewRemoteDataSource {

    override suspend fun getZeroReviews(
        carNumber: String,
        page: Int,
        requestOnlyHasImages: Boolean
    ): PaginationEntity<ZeroReviewEntity> {
        val response = apiService
            .listZeroReviews(carNumber, page, requestOnlyHasImages)
        response.throwIfNotSuccessful()
        // The body's reviews may be null here; only the payload changes while the headers are
        // carried over unchanged.
        return Response.success(response.body()?.reviews, response.headers())
            .toPagedResponse()
    }

    override suspend fun getSelfReviews(
        carNumber: String,
        page: Int,
        requestOnlyHasImages: Boolean
    ): PaginationEntity<SelfReviewEntity> {
        val response = apiService
            .listSelfReviews(carNumber, page, requestOnlyHasImages)
        response.throwIfNotSuccessful()
        return Response.success(response.body()?.reviews, response.headers())
            .toPagedResponse()
    }

    override suspend fun getSelfReviewInfo(
        carNumber: String,
        page: Int?
    ): SelfReviewInfoEntity {
        return apiService.getSelfReviewInfo(carNumber, page).toData()
    }

    override suspend fun getZeroReviewInfo(
        carNumber: String,
        page: Int?
    ): ZeroReviewInfoEntity {
        return apiService.getZeroReviewInfo(carNumber, page).toData()
    }

    override suspend fun getDealerReviews(
        userHashId: String,
        carNumber: String?,
        type: MediaScopeView,
        page: Int,
    ): PaginationEntity<SelfReviewEntity> {
        // The media scope is mapped to its remote enum with toRemote, and a null carNumber is
        // passed through as is.
        return apiService.listUserReviews(
            userHashId,
            page,
            type.toRemote(),
            carNumber
        ).toPagedResponse()
    }

    override suspend fun getReviewTitle(
        type: ReviewType,
        carNumber: String
    ): String {

        // Each branch fetches page 1 of the matching info endpoint and keeps only its title.
        return when (type) {
            ReviewType.Self -> apiService.getSelfReviewInfo(carNumber, 1).title
            ReviewType.Zero -> apiService.getZeroReviewInfo(carNumber, 1).title
        }
    }

    /**
     * Removal is done by calling the report endpoint for the review type, passing domain and idx
     * unchanged.
     */
    override suspend fun deleteReview(type: ReviewType, domain: String, idx: String) {
        when (type) {
            ReviewType.Self -> apiService.reportReview(domain, idx)
            ReviewType.Zero -> apiService.reportZeroReview(domain, idx)
        }
    }

    override suspend fun getPhotoSummaryReviewInfo(
        dealerHashId: String,
        carHashId: String?
    ): PhotoSummaryReviewInfoEntity {

        // Only page 1 of photo reviews is fetched, so the total comes from the pagination headers
        // rather than from the image count.
        val response = apiService.listUserReviews(
            dealerHashId, 1, ReviewTypeResponse.PHOTO, carHashId
        )
        val total = PaginationHeaders.getPaginationCount(response)
        // Reviews without an image URL are dropped, and photos stays null when the body is
        // missing.
        val photos = response.body()?.mapNotNull {
            it.toData().imageUrl
        }

        // A failed status or a missing body both throw an HttpException built from this response.
        return if (response.isSuccessful.not() || photos == null) {
            throw HttpException(response)
        } else {
            PhotoSummaryReviewInfoEntity(
                count = total,
                reviewImageUrls = photos
            )
        }
    }

    override suspend fun getSelfSummaryReviewInfo(carNumber: String): SummaryReviewInfoEntity {
        return apiService.listReviewPreviews(carNumber).toData()
    }

    companion object {
    }
}
