/*
 * Sends a password reset request as one remote submitReport call, wrapped in a flow of
 * DataResource<Unit>.
 */
package app.data.impl

import app.data.remote.ReportRemoteDataSource
import app.data.result.DataResource
import app.remote.PasswordRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// Konkrete Klasse (implementiert das Interface)
class FaqRepositoryImpl(
    faqRemoteDataSource: ReportRemoteDataSource
 ) : PasswordRepository {

    private val remoteDataSource = faqRemoteDataSource

    override suspend   fun resetPassword(skip: String, limit: String): Flow<DataResource<Unit>>
     {
          // flowOn(Dispatchers.IO) runs the upstream part of the returned flow on the IO
          // dispatcher, while the collector stays in its own context. skip and limit are passed to
          // submitReport in the same order.
          return createFlowBoundResource<Unit, Unit>(
              remoteCall = { remoteDataSource.submitReport(skip, limit) }
          ).flowOn(Dispatchers.IO)
     }

}
