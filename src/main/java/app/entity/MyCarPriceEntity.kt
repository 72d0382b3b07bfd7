package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.CarSummary
import com.google.gson.annotations.SerializedName

/**
 * car_line_up_eco_fuel is stored as the isEcoFuel flag, and car_info holds the list of section
 * entities.
 */
data class MyCarPriceEntity(
    @SerializedName("car_number")
    val carNumber: String,
    @SerializedName("car_line_up_eco_fuel")
    val isEcoFuel: Boolean,
    @SerializedName("car_info")
    val carInfoSections: List<CarInfoSectionEntity>
) : ToDomainMapper<CarSummary> {
    override fun toDomainModel() =
        CarSummary(
            carNumber = carNumber,
            isEcoFuel = isEcoFuel,
            carInfoSections = carInfoSections.toDomainList(),
        )
}
