package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName
import common.library.core.mapper.DataMapper
import java.util.Date
import kr.mimevik.heydealer.data.model.VehicleIdentificationData

data class VehicleIdentificationResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("initial_registration_date") val initialRegistrationDate: Date,
    @SerializedName("car_name") val carName: String
): DataMapper<VehicleIdentificationData> {

    /**
     * Maps fields one to one, in constructor order, and passes the same Date instance on.
     */
    override fun toData(): VehicleIdentificationData = VehicleIdentificationData(
        this.hashId,
        this.initialRegistrationDate,
        this.carName
    )

}
