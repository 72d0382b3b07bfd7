package app.remote

import app.data.result.DataResource
import app.model4.AppInitInfo
import app.model4.CarAction
import app.model4.User
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
interface SessionRepository {
    suspend fun loadCurrentUser(): Flow<DataResource<Unit>>
    suspend fun updateUser(user: User): Flow<DataResource<Unit>>
    /**
     * The only member that isn't suspend, and it returns Observable rather than Flow.
     */
    fun observeState(isAuthVisible: Boolean): Observable<DataResource<AppInitInfo>>
    suspend fun getSettings(): Flow<DataResource<CarAction>>
}
