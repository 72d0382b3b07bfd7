/*
 * Looks up InspectorReview items by hash id through CourseTagRepository.listCourseTags and returns
 * that flow without mapping or filtering.
 */
package usecase

import app.data.result.DataResource
import app.model4.InspectorReview
import app.remote.CourseTagRepository
import kotlinx.coroutines.flow.Flow

class InspectorListUseCase(private val inspectorRepository: CourseTagRepository) {
    fun getInspectors(inspectorHashId: String): Flow<DataResource<List<InspectorReview>>> {
        return inspectorRepository.listCourseTags(inspectorHashId)
    }
}
