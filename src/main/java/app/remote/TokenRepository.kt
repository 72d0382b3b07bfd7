package app.remote

import app.data.result.DataResource
import app.model4.Dealer
import kotlinx.coroutines.flow.Flow

/**
 * Declares a suspend call taking an authorization string and an optional user name, emitting a
 * Dealer.
 */
interface TokenRepository {
    suspend fun getAuthToken(authorization: String, userName: String?): Flow<DataResource<Dealer>>
}
