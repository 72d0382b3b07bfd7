package app.remote

import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares two link calls over the same string pair. getLinkAt adds an Int rangeStart whose range
 * the signature leaves unbounded.
 */
interface LinkRepository {
    fun getLink(link: String, uri: String): Flow<DataResource<Unit>>
    fun getLinkAt(link: String, uri: String, rangeStart: Int): Flow<DataResource<Unit>>
}
