package app.remote

import app.common.Section
import app.data.result.DataResource
import app.model4.Auth
import app.model4.User
import app.model4.VerifyCode
import kotlinx.coroutines.flow.Flow

/**
 * Declares content and profile reads. refreshContent, fetchSections and fetchSubmissions take no
 * arguments and are suspend. getCourseItems, getModule and getProfile return their Flow directly.
 */
interface ContentRepository {
    suspend fun refreshContent(): Flow<DataResource<Unit>>
    suspend fun fetchSections(): Flow<DataResource<Auth>>
    suspend fun fetchSubmissions(): Flow<DataResource<Section>>
    fun getCourseItems(itemId: String, sectionId: String): Flow<DataResource<VerifyCode>>
    fun getModule(courseId: String): Flow<DataResource<Unit>>
    fun getProfile(): Flow<DataResource<User>>
}
