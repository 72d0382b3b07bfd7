/*
 * Gives the remote reviews of one inspector, looked up by hash id, as a flow of DataResource lists
 * built by createFlowBoundResource.
 */
package app.data.impl

import app.data.remote.InspectorRemoteDataSource
import app.data.result.DataResource
import app.model4.InspectorReview
import app.remote.CourseTagRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

// Konkrete Klasse (implementiert das Interface)
class InspectorRepositoryImpl(
    inspectorRemoteDataSource: InspectorRemoteDataSource
) : CourseTagRepository {

    private val remoteDataSource = inspectorRemoteDataSource

    override fun   listCourseTags(inspectorHashId: String): Flow<DataResource<List<InspectorReview>>>
     {
          // This method does not suspend and applies no flowOn. So whatever the helper does while
          // the flow is collected runs in the collector's context.
          return createFlowBoundResource(
              remoteCall = { remoteDataSource.getInspectorReviews(inspectorHashId) }
          )
     }

}
