package app.remote

import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares a suspend reset taking a phone and a new password, reporting only its outcome.
 */
interface PasswordRepository {
    suspend fun resetPassword(phone: String, newPassword: String): Flow<DataResource<Unit>>
}
