/*
 * Implements SelfReviewApi by handing each request to ReviewRemoteDataSource inside a remoteCall
 * lambda given to createFlowBoundResource, and returns the resulting Flow of DataResource. Because
 * the call sits in a lambda, nothing is requested until createFlowBoundResource runs it. The only
 * local work is turning SelfOrZero into a review type with toReviewType and ImageFilterType into a
 * media scope with toMediaScopeView. Of all the methods, only getSelfReviewInfo and
 * getReviewSummary apply flowOn with the IO dispatcher.
 */
package app.data.impl

import accident.Pagination
import accident.SelfOrZero
import app.data.result.DataResource
import app.entity2.toReviewType
import app.model3.toMediaScopeView
import app.model4.ImageFilterType
import app.model4.PhotoSummaryReviewInfo
import app.model4.SelfReview
import app.model4.SelfReviewInfo
import app.model4.SummaryReviewInfo
import app.model4.ZeroReview
import app.model4.ZeroReviewInfo
import app.data.remote.ReviewRemoteDataSource
import app.remote.SelfReviewApi
import data.bound.createFlowBoundResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no mutable state: the data source and a fixed dispatcher are its only fields.
 */
class ReviewRepositoryImpl(
    private val reviewRemoteDataSource: ReviewRemoteDataSource
) : SelfReviewApi {

    /** Dispatcher the info requests run on. */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Page and forceRefresh go unchecked to getSelfReviews, so any range or caching rules come
     * from the data source.
     */
    override fun listReviews(
        carHashId: String,
        page: Int,
        forceRefresh: Boolean
    ): Flow<DataResource<Pagination<SelfReview>>> {
        return createFlowBoundResource(
            remoteCall = { reviewRemoteDataSource.getSelfReviews(carHashId, page, forceRefresh) }
        )
    }

    override fun getSelfReviewInfo(
        carHashId: String,
        page: Int?
    ): Flow<DataResource<SelfReviewInfo>> {
        // The underscore lets the compiler infer the first type argument while fixing the result
        // to SelfReviewInfo. flowOn moves the upstream work, including remoteCall, onto
        // Dispatchers.IO, and a null page is forwarded unchanged.
        return createFlowBoundResource<_, SelfReviewInfo>(
            remoteCall = { reviewRemoteDataSource.getSelfReviewInfo(carHashId, page) }
        ).flowOn(dispatcher)
    }

    override fun getPeerReview(
        carHashId: String, page: Int?
    ): Flow<DataResource<ZeroReviewInfo>> {
        return createFlowBoundResource(
            remoteCall = { reviewRemoteDataSource.getZeroReviewInfo(carHashId, page) }
        )
    }

    /**
     * The SelfOrZero value is mapped with toReviewType before it is sent along with reviewHashId
     * and content.
     */
    override fun submitReview(
        tradeType: SelfOrZero,
        reviewHashId: String,
        content: String
    ): Flow<DataResource<Unit>> {
        return createFlowBoundResource(
            remoteCall = {
                reviewRemoteDataSource.deleteReview(
                    tradeType.toReviewType(),
                    reviewHashId,
                    content
                )
            }
        )
    }

    override fun getReviewComment(
        tradeType: SelfOrZero,
        carHashId: String
    ): Flow<DataResource<String>> {
        return createFlowBoundResource(
            remoteCall = {
                reviewRemoteDataSource.getReviewTitle(
                    tradeType.toReviewType(),
                    carHashId
                )
            }
        )
    }

    /**
     * A null carHashId is passed through unchanged to getPhotoSummaryReviewInfo.
     */
    override fun getReviewStatus(
        dealerHashId: String,
        carHashId: String?
    ): Flow<DataResource<PhotoSummaryReviewInfo>> {
        return createFlowBoundResource(
            remoteCall = { reviewRemoteDataSource.getPhotoSummaryReviewInfo(dealerHashId, carHashId) }
        )
    }

    /**
     * Same shape as listReviews, but typed for ZeroReview pages from getZeroReviews.
     */
    override fun listPeerReviews(
        carHashId: String,
        page: Int,
        forceRefresh: Boolean
    ): Flow<DataResource<Pagination<ZeroReview>>> {
        return createFlowBoundResource(
            remoteCall = { reviewRemoteDataSource.getZeroReviews(carHashId, page, forceRefresh) }
        )
    }

    override fun listReviewsFiltered(
        dealerHashId: String,
        carHashId: String?,
        type: ImageFilterType,
        page: Int
    ): Flow<DataResource<Pagination<SelfReview>>> {
        // The media scope is mapped inside remoteCall, so it is recomputed each time remoteCall runs.
        return createFlowBoundResource(
            remoteCall = {
                val mediaScope = type.toMediaScopeView()
                reviewRemoteDataSource.getDealerReviews(dealerHashId, carHashId, mediaScope, page)
            }
        )
    }

    override fun getReviewSummary(
        carHashId: String
    ): Flow<DataResource<SummaryReviewInfo>> {
        // Like getSelfReviewInfo, the explicit SummaryReviewInfo type argument and flowOn put this
        // request on Dispatchers.IO.
        return createFlowBoundResource<_, SummaryReviewInfo>(
            remoteCall = { reviewRemoteDataSource.getSelfSummaryReviewInfo(carHashId) }
        ).flowOn(dispatcher)
    }


}
