/*
 * Summarizes a car by number, eco-fuel flag and ordered info sections.
 */
package app.model4

data class CarSummary(
    val carNumber: String,
    val isEcoFuel: Boolean,
    val carInfoSections: List<CarInfoSection>,
)
