/*
 * Gives every LocationPart from the remote source as a flow of DataResource lists. There are no
 * parameters, no local cache and no dispatcher switch.
 */
package app.data.impl

import app.data.remote.LocationRemoteDataSource
import app.data.result.DataResource
import app.model4.LocationPart
import app.remote.TagListRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

// Konkrete Klasse (implementiert das Interface)
class LocationRepositoryImpl(
    locationRemoteDataSource: LocationRemoteDataSource
) : TagListRepository {

    private val remoteDataSource = locationRemoteDataSource

    override   fun listAllTags(): Flow<DataResource<List<LocationPart>>>
     {
          // The type arguments are inferred here. The result of getLocationParts must therefore
          // fit the declared List<LocationPart> return type, or this will not compile.
          return createFlowBoundResource(
              remoteCall = { remoteDataSource.getLocationParts() }
          )
     }

}
