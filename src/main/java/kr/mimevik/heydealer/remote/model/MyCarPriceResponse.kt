/*
 * Converts a car price reply into a MyCarPriceEntity, mapping each info section through toDataList
 * and reducing the fuel type to a single eco flag.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.MyCarPriceEntity
import kr.mimevik.heydealer.remote.enums.FuelResponse
import com.google.gson.annotations.SerializedName

data class MyCarPriceResponse(
    @SerializedName("car_number")
    val carNumber: String,
    @SerializedName("fuel")
    val fuel: FuelResponse?,
    @SerializedName("car_info_sections")
    val carInfoSections: List<CarInfoSectionResponse>,
) : DataConvertible<MyCarPriceEntity> {

    /**
     * isEcoFuel is false when fuel is null, and otherwise is whatever isEco returns.
     */
    override fun toData(): MyCarPriceEntity {
        return MyCarPriceEntity(
            carNumber = carNumber,
            isEcoFuel = fuel?.isEco() == true,
            carInfoSections = carInfoSections.toDataList(),
        )
    }
}
