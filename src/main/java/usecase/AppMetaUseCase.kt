/*
 * Exposes the repository's observeState stream as an RxJava Observable of
 * DataResource<AppInitInfo>.
 */
package usecase

import app.data.result.DataResource
import app.model4.AppInitInfo
import app.remote.SessionRepository
import io.reactivex.Observable

class AppMetaUseCase(
    private val appMetaRepository: SessionRepository
) {
    /**
     * loadNewest defaults to false and is passed to observeState unchanged.
     */
    fun fetchAppMeta(loadNewest: Boolean = false): Observable<DataResource<AppInitInfo>> =
        appMetaRepository.observeState(loadNewest)
}
