/*
 * Gson fills these nested response classes from the cars_count and search JSON fields. Each level
 * turns itself into the matching InitializePriceCarInfoEntity type through toData. The outer
 * toData calls Search.toData, which passes the popular and recent lists through toDataList, so
 * conversion runs top-down from the response to each SearchInfo.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.InitializePriceCarInfoEntity
import com.google.gson.annotations.SerializedName

data class InitializePriceCarInfoResponse(
    @SerializedName("cars_count")
    val carsCount: Int,
    @SerializedName("search")
    val search: Search,
) : DataConvertible<InitializePriceCarInfoEntity> {
    override fun toData(): InitializePriceCarInfoEntity {
        return InitializePriceCarInfoEntity(
            carsCount,
            search.toData()
        )
    }

    data class Search(
        @SerializedName("popular")
        val popularCars: List<SearchInfo>,
        @SerializedName("recent")
        val recentCars: List<SearchInfo>,
    ) : DataConvertible<InitializePriceCarInfoEntity.Search> {

        /**
         * The popular list fills the first entity slot and the recent list the second, so this
         * argument order must match the entity constructor.
         */
        override fun toData(): InitializePriceCarInfoEntity.Search {
            return InitializePriceCarInfoEntity.Search(
                popularCars.toDataList(),
                recentCars.toDataList()
            )
        }

        data class SearchInfo(
            @SerializedName("hash_id")
            val hashId: String,
            @SerializedName("name")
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
