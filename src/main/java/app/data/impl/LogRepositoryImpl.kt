package app.data.impl

import app.common.AnalyticsEvent
import app.data.remote.UserActionRemoteDataSource
import app.data.result.DataResource
import app.model3.toLogEvent
import app.remote.SettingsRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// Konkrete Klasse (implementiert das Interface)
class LogRepositoryImpl(
    logRemoteDataSource: UserActionRemoteDataSource
) : SettingsRepository {

    private val remoteDataSource = logRemoteDataSource
    /**
     * One field so flowOn below always names the same dispatcher.
     */
    private val ioDispatcher = Dispatchers.IO

    // Implementierung der Funktion aus dem Interface SettingsRepository
    override suspend fun updateSettings(locUid: String, tag: AnalyticsEvent): Flow<DataResource<Unit>> {
        // Mapping sits inside remoteCall, not in updateSettings itself, so it runs with the
        // network call on ioDispatcher rather than when the flow is built.
        return createFlowBoundResource<Unit, Unit>(
            remoteCall = {
                // Logik zum Mapping der Domänen-Entität (tag) auf das Netzwerk-Modell
                val netTag = tag.toLogEvent()

                // Aufruf der Remote Data Source
                remoteDataSource.submitUserAction(locUid, netTag)
            }
        ).flowOn(ioDispatcher)
    }

}
