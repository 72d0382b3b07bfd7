/*
 * A suspending remote fetch of location parts, as a list of LocationPartEntity values.
 */
package app.data.remote

import app.entity.LocationPartEntity

interface LocationRemoteDataSource {
    suspend fun getLocationParts(): List<LocationPartEntity>
}
