/*
 * Maps a named location and its nested second parts into LocationPartEntity. toData hands the list
 * to toDataList, and each LocationSecondPart implements DataConvertible so it can map itself.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.LocationPartEntity
import com.google.gson.annotations.SerializedName

data class LocationPartResponse(
    @SerializedName("name") val name: String,
    @SerializedName("location_second_parts") val locationSecondParts: List<LocationSecondPart>,
) : DataConvertible<LocationPartEntity> {

    override fun toData(): LocationPartEntity {
        return LocationPartEntity(
            name = name,
            locationSecondParts = locationSecondParts.toDataList(),
        )
    }

    /**
     * Passes id, name and fullName by position to the entity's nested LocationSecondPart.
     */
    data class LocationSecondPart(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("full_name") val fullName: String,
    ) : DataConvertible<LocationPartEntity.LocationSecondPart> {
        override fun toData(): LocationPartEntity.LocationSecondPart {
            return LocationPartEntity.LocationSecondPart(id, name, fullName)
        }
    }
}
