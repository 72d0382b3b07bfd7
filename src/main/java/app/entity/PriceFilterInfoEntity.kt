/*
 * Holds price filter choices; every field is nullable, so any may be absent.
 */
package app.entity

data class PriceFilterInfoEntity(
    val modelHashId: String?,
    val gradeHashId: String?,
    val years: List<PriceFilterYearEntity>?,
    val mileageGroups: List<PriceFilterMileageEntity>?,
)
