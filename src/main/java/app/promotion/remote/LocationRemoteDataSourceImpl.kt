/*
 * Loads the first-level location parts from CarService and maps them to LocationPartEntity values
 * with toDataList.
 */
package app.promotion.remote

import api.CarService
import app.entity.LocationPartEntity
import app.data.remote.LocationRemoteDataSource
import app.model.toDataList

class LocationRemoteDataSourceImpl(
	private val apiService: CarService
): LocationRemoteDataSource {
	override suspend fun getLocationParts(): List<LocationPartEntity> {
		return apiService.listLocationFirstParts().toDataList()
	}
}
