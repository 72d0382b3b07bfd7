/*
 * Every field is nullable, including both lists, so an absent list and an empty list can differ.
 */
package app.model4

data class PriceFilterInfo(
    val modelHashId: String?,
    val gradeHashId: String?,
    val years: List<PriceFilterYear>?,
    val mileageGroups: List<PriceFilterMileage>?
)
