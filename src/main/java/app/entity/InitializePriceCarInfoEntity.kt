package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.InitializePriceCarInfo

data class InitializePriceCarInfoEntity(
        val carsCount: Int,
        val search: Search
) : ToDomainMapper<InitializePriceCarInfo> {

        data class Search(
                val popularCars: List<SearchInfo>,
                val recentCars: List<SearchInfo>
        ) {

                data class SearchInfo(
                        val hashId: String,
                        val name: String
                ) : ToDomainMapper<InitializePriceCarInfo.SearchInfo> {

                        override fun toDomainModel(): InitializePriceCarInfo.SearchInfo {
                                return InitializePriceCarInfo.SearchInfo(hashId, name)
                        }
                }
        }

        /**
         * Both lists are passed by position and have the same type, so swapping popularCars and
         * recentCars would still compile and silently exchange them.
         */
        override fun toDomainModel(): InitializePriceCarInfo {
                return InitializePriceCarInfo(
                        carsCount,
                        search.popularCars.toDomainList(),
                        search.recentCars.toDomainList()
                )
        }
}
