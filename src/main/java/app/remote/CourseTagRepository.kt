package app.remote

import app.data.result.DataResource
import app.model4.InspectorReview
import kotlinx.coroutines.flow.Flow

/**
 * Declares one non-suspend call that emits the tag list for a module id.
 */
interface CourseTagRepository {
    fun listCourseTags(moduleId: String): Flow<DataResource<List<InspectorReview>>>
}
