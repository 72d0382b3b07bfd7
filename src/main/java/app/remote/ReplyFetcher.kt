package app.remote

import app.data.result.DataResource
import app.model4.SearchedAddress
import kotlinx.coroutines.flow.Flow

/**
 * Declares one call that emits a SearchedAddress for a reply id.
 */
interface ReplyFetcher {
    fun fetchReplies(replyId: String): Flow<DataResource<SearchedAddress>>
}
