/*
 * Declares an upload under a share mode and a check that emits a Boolean, both keyed by a file
 * path.
 */
package app.remote

import app.common.TradeStatus
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

interface AttachmentRepository {
    fun uploadAttachment(filePath: String, shareMode: TradeStatus): Flow<DataResource<Unit>>
    fun checkAttachment(filePath: String): Flow<DataResource<Boolean>>
}
