package app.data.impl

import app.entity.InitializeAppInfoEntity
import app.entity.TimeValue
import app.entity.toUserEntity
import app.model4.AppInitInfo
import app.model4.User
import app.data.result.DataResource
import app.remote.SessionRepository
import data.bound.createFlowBoundResource
import datasource.ItemStore
import data.bound.createRxBoundResource
import kotlinx.coroutines.flow.Flow
import app.data.remote.AppMetaRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single
import app.model4.CarAction
class AppMetaRepositoryImpl(
    private val appMetaRemoteDataSource: AppMetaRemoteDataSource,
    private val appMetaLocalDataSource: ItemStore
) : SessionRepository {

    /**
     * Remote fetch saved locally on success; both observeState branches build on it.
     */
    private fun fetchInitializeAppInfo() : Single<InitializeAppInfoEntity> = appMetaRemoteDataSource
        .observeMainCar()
        .doOnSuccess(appMetaLocalDataSource::save)

    override fun observeState(update: Boolean) : Observable<DataResource<AppInitInfo>> {
        return when {
            // update goes straight to the remote fetch; otherwise the saved info is used, and the
            // remote fetch only when nothing is saved.
            update -> createRxBoundResource(fetchInitializeAppInfo())
            else   -> createRxBoundResource(appMetaLocalDataSource.observeItems().switchIfEmpty(fetchInitializeAppInfo()))
        }
    }

    override suspend fun loadCurrentUser(): Flow<DataResource<Unit>> = createFlowBoundResource { appMetaRemoteDataSource.logAccessInfo() }

    override suspend fun updateUser(user: User) : Flow<DataResource<Unit>> = createFlowBoundResource {
        // with exposes installedAt and updatedAt of the converted user to the filter.
        appMetaRemoteDataSource.logInstallInfo(
            with((user.toUserEntity())) {
                // only entries whose time differs from the user's install or update time are sent
                appMetaLocalDataSource.getItems().filter {
                    // This when must be exhaustive to yield the filter's Boolean, so a new
                    // TimeValue subtype needs a branch.
                    when (it) {
                        is TimeValue.StartTime -> it.time != installedAt
                        is TimeValue.EndTime -> it.time != updatedAt
                    }
                }
            }
        )
    }

    override suspend fun getSettings(): Flow<DataResource<CarAction>> = createFlowBoundResource { appMetaRemoteDataSource.getMainCar() }
}
