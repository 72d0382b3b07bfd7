/*
 * Wraps the domain recent-cars result for the presentation layer, converting each car and copying
 * the count unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.RecentCars

data class MyRecentCarInfoModel(
    val cars: List<BaseSummaryCarModel>,
    val count: Int
)

fun RecentCars.toPresentation() = MyRecentCarInfoModel(
    cars = cars.toPresentation(),
    count = count
)
