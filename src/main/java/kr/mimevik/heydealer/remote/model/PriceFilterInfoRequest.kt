/*
 * Turns price filter choices into Retrofit query parameters. The constructor arguments are written
 * into the map once, in init. Years and mileage groups are sent as lists of their raw values.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.library.remote.model.RetrofitQueryMapRequest

data class PriceFilterInfoRequest(
    private val modelHashId: String?,
    private val gradeHashId: String?,
    private val years: List<PriceFilterYearRequest>?,
    private val mileageGroups: List<PriceFilterMileageRequest>?
) : RetrofitQueryMapRequest(linkedMapOf()) {

    /**
     * Keys are put in this order: model, grade, years, mileage_groups.
     */
    init {
        putValidate(MODEL, modelHashId)
        putValidate(GRADE, gradeHashId)
        putValidate(YEARS, years?.map { it.value })
        putValidate(MILEAGE_GROUPS, mileageGroups?.map { it.type.value })
    }

    // Only non-null values become query parameters
    private fun putValidate(key: String, value: Any?) {
        // A non-null empty list still passes this check, so its key is put with an empty list.
        if (value != null) {
            put(key, value)
        }
    }

    companion object {
        private const val MODEL = "model"
        private const val GRADE = "grade"
        private const val YEARS = "years"
        private const val MILEAGE_GROUPS = "mileage_groups"
    }
}
