/*
 * Holds the total car count with popular and recent cars, each as hashId and name.
 */
package app.model4

data class InitializePriceCarInfo(
    val carsCount: Int,
    val popularCars: List<SearchInfo>,
    val recentCars: List<SearchInfo>,
) {
    data class SearchInfo(
        val hashId: String,
        val name: String,
    )
}
