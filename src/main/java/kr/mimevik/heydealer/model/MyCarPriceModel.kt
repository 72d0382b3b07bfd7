/*
 * Groups a car number, eco-fuel flag and its info sections.
 */
package kr.mimevik.heydealer.model

data class MyCarPriceModel(
    val carNumber: String,
    val isEcoFuel: Boolean,
    val carInfoSections: List<CarInfoSectionModel>
)
