/*
 * Forwards phoneNumber and content unchanged to sendQuestion and returns its Unit outcome as a
 * Flow of DataResource from createFlowBoundResource.
 */
package app.data.impl

import app.data.remote.ContactRemoteDataSource
import app.data.result.DataResource
import app.remote.ContentDeleter
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

class ContactRepositoryImpl(
    private val contactRemoteDataSource: ContactRemoteDataSource
) : ContentDeleter {
    override fun deleteContent(phoneNumber: String, content: String): Flow<DataResource<Unit>> =
        createFlowBoundResource {
            contactRemoteDataSource.sendQuestion(phoneNumber, content)
        }
}
