/*
 * Holds a SimilarCar list alongside an updateAgo display string.
 */
package app.model4

data class SimilarCarInfo(
    val similarCars: List<SimilarCar>,
    val updateAgo: String
)
