package kr.mimevik.heydealer.remote.model

import app.entity.MyRecentCarInfoEntity
import io.DataConvertible
import io.toDataList
import serialization.ApiValue

data class MyRecentCarInfoResponse(
    @ApiValue("cars")
    val cars: List<SummaryCarResponse>,
    @ApiValue("count")
    val count: Int,
) : DataConvertible<MyRecentCarInfoEntity> {

    /**
     * count is copied from the response, not computed from cars.size. Nothing here checks that
     * they agree.
     */
    override fun toData(): MyRecentCarInfoEntity {
        return MyRecentCarInfoEntity(
            cars = cars.toDataList(),
            count = count
        )
    }
}
