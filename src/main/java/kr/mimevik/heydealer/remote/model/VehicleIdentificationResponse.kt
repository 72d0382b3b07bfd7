/*
 * Holds the Gson-mapped fields of a vehicle identification response and converts them into the
 * domain VehicleIdentificationData, passing each field in constructor order.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import java.util.Date
import kr.mimevik.heydealer.domain.entity.VehicleIdentificationData

data class VehicleIdentificationResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("initial_registration_date") val initialRegistrationDate: Date,
    @SerializedName("car_name") val carName: String
): DataConvertible<VehicleIdentificationData> {

    override fun toData(): VehicleIdentificationData = VehicleIdentificationData(
        this.hashId,
        this.initialRegistrationDate,
        this.carName
    )

}
