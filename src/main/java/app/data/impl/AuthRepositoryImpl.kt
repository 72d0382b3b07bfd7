/*
 * Implements ContentRepository by wrapping each remote auth call in createFlowBoundResource, so
 * callers get a Flow of DataResource. Some calls also write to the ListStore: the fetched user
 * goes through update, and remote splash types are cached with saveAll. The splash path loads
 * types with a 500 ms cache fallback, picks the type after the last one stored, records it with
 * insert, and runs on the IO dispatcher.
 */
package app.data.impl

import app.common.Section
import app.data.remote.AuthRemoteDataSource
import app.data.result.DataResource
import app.model3.InspectionItemView
import app.model4.Auth
import app.model4.User
import app.model4.VerifyCode
import app.remote.ContentRepository
import data.bound.createFlowBoundResource
import datasource.ListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers
internal class AuthRepositoryImpl(
    authRemoteDataSource: AuthRemoteDataSource,
    authLocalDataSource: ListStore
) : ContentRepository {

    private val remoteDataSource = authRemoteDataSource
    private val localDataSource = authLocalDataSource
    private val scope = Dispatchers.IO

    override suspend fun refreshContent(): Flow<DataResource<Unit>> =
        createFlowBoundResource<Unit, Unit> {
            remoteDataSource.signUp()
        }

    override suspend fun fetchSections(): Flow<DataResource<Auth>> =
        createFlowBoundResource {
            remoteDataSource.login().let {
                localDataSource.delete(it)
                it
            }
        }

    override suspend fun fetchSubmissions(): Flow<DataResource<out Section>> =
        createFlowBoundResource<_, Section> {
            val types = getSplashTypes()
            val selected = pickSplashType(types)
            // Inserting only after picking keeps getCurrent pointing at the previous choice while
            // selecting, so each call moves one step further through the list.
            localDataSource.insert(selected)
            selected
        }.flowOn(scope)

    override fun getCourseItems(name: String, phoneNumber: String): Flow<DataResource<VerifyCode>> =
        createFlowBoundResource {
            remoteDataSource.getVerifyCode(name, phoneNumber)
        }

    override fun getModule(code: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        remoteDataSource.clearSession(code)
    }

    override fun getProfile(): Flow<DataResource<User>> = createFlowBoundResource {
        remoteDataSource.getUser().let {
            localDataSource.update(it)
            it
        }
    }

    // Rotates to the splash type that follows the last one stored locally.
    private fun pickSplashType(list: List<InspectionItemView>): InspectionItemView {
        // Both branches index into the list, so callers must pass a non-empty list.
        return when (list.size) {
            1 -> list[0]
            else -> {
                val last = localDataSource.getCurrent() ?: return list[0]
                // If the stored type is no longer in the list, indexOf gives -1, which becomes
                // index 0. With three types and the last choice at index 2, (2 + 1) % 3 gives
                // index 0.
                val nextIdx = ((list.indexOf(last)) + 1) % list.size
                list[nextIdx]
            }
        }
    }

    // Falls back to the cached splash types when the remote call does not finish within 500 ms.
    private suspend fun getSplashTypes(): List<InspectionItemView> {
        val result = withTimeoutOrNull(500L) {
            remoteDataSource.getSplashTypes().apply {
                // The cache write runs inside the timeout, so it counts toward the 500 ms. It is
                // not reached when the remote call times out.
                localDataSource.saveAll(this)
            }
        }

        return result ?: localDataSource.getAll()
    }


}
