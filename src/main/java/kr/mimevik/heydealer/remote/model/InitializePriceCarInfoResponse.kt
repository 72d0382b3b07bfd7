package kr.mimevik.heydealer.remote.model

import app.entity.InitializePriceCarInfoEntity
import io.DataConvertible
import io.toDataList
import json.ApiValue

data class InitializePriceCarInfoResponse(
    @ApiValue("cars_count")
    val carsCount: Int,
    @ApiValue("search")
    val search: Search,
) : DataConvertible<InitializePriceCarInfoEntity> {
    override fun toData(): InitializePriceCarInfoEntity {
        return InitializePriceCarInfoEntity(
            carsCount,
            search.toData()
        )
    }

    /**
     * Popular and recent entries are converted element by element with toDataList, so each keeps
     * its own list.
     */
    data class Search(
        @ApiValue("popular")
        val popularCars: List<SearchInfo>,
        @ApiValue("recent")
        val recentCars: List<SearchInfo>,
    ) : DataConvertible<InitializePriceCarInfoEntity.Search> {

        override fun toData(): InitializePriceCarInfoEntity.Search {
            return InitializePriceCarInfoEntity.Search(
                popularCars.toDataList(),
                recentCars.toDataList()
            )
        }

        /**
         * Both hashId and name are non-null, so each entry needs both keys.
         */
        data class SearchInfo(
            @ApiValue("hash_id")
            val hashId: String,
            @ApiValue("name")
            val name: String,
        ) : DataConvertible<InitializePriceCarInfoEntity.Search.SearchInfo> {

            override fun toData(): InitializePriceCarInfoEntity.Search.SearchInfo {
                return InitializePriceCarInfoEntity.Search.SearchInfo(
                    hashId,
                    name
                )
            }
        }
    }
}
