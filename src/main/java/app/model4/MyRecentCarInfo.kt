/*
 * Wraps SummaryCar entries with a count field stored apart from cars.size.
 */
package app.model4

data class RecentCars(
    val cars: List<SummaryCar>,
    val count: Int,
)
