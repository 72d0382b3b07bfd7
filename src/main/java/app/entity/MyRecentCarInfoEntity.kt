package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.RecentCars

data class MyRecentCarInfoEntity(
    val cars: List<SummaryCarEntity>,
    val count: Int
) : ToDomainMapper<RecentCars> {

    /**
     * count comes from the server, not cars.size, so it can differ from the list length.
     */
    override fun toDomainModel() =
        RecentCars(
            cars = cars.toDomainList(),
            count = count,
        )
}
