/*
 * Converts a reply holding summary cars and a count into a MyRecentCarInfoEntity; count is copied
 * as sent rather than taken from the list size.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.MyRecentCarInfoEntity
import com.google.gson.annotations.SerializedName

data class MyRecentCarInfoResponse(
    @SerializedName("cars")
    val cars: List<SummaryCarResponse>,
    @SerializedName("count")
    val count: Int,
) : DataConvertible<MyRecentCarInfoEntity> {

    override fun toData(): MyRecentCarInfoEntity {
        return MyRecentCarInfoEntity(
            cars = cars.toDataList(),
            count = count
        )
    }
}
