/*
 * A suspending remote fetch of one inspector's reviews, keyed by inspector hash id.
 */
package app.data.remote

import app.entity.InspectorReviewEntity

interface InspectorRemoteDataSource {
    suspend fun getInspectorReviews(inspectorHashId: String): List<InspectorReviewEntity>
}
