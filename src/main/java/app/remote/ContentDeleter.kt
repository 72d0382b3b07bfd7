package app.remote

import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares one delete keyed by two strings that reports only the outcome.
 */
interface ContentDeleter {
    fun deleteContent(accountNumber: String, targetId: String): Flow<DataResource<Unit>>
}
