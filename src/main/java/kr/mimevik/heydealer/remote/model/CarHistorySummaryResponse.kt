/*
 * Reads a car history summary from JSON through Gson and turns it into CarHistorySummaryEntity.
 * The outer toData hands each accident list to toDataList, and the entries of those lists are
 * MyCarAccident or AccidentInfoResponse items that supply their own toData. The accident count is
 * copied as sent and is never recomputed from any list.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarHistorySummaryEntity
import com.google.gson.annotations.SerializedName
import kr.mimevik.library.remote.model.AccidentInfoResponse

data class CarHistorySummaryResponse(
    @SerializedName("my_car_accident_count") val myCarAccidentCount: Int,
    @SerializedName("my_car_accident_list") val myCarAccidentList: List<MyCarAccident>,
    @SerializedName("my_car_current_owner_accident_list") val myCarCurrentOwnerAccidentList: List<AccidentInfoResponse>?,
    @SerializedName("my_car_former_owner_accident_list") val myCarFormerOwnerAccidentList: List<AccidentInfoResponse>?
) : DataConvertible<CarHistorySummaryEntity> {
    /**
     * The two owner lists are nullable and use safe calls, so a list that is absent stays null in
     * the entity instead of becoming empty.
     */
    override fun toData(): CarHistorySummaryEntity {
        return CarHistorySummaryEntity(
            myCarAccidentCount,
            myCarAccidentList.toDataList(),
            myCarCurrentOwnerAccidentList?.toDataList(),
            myCarFormerOwnerAccidentList?.toDataList(),
        )
    }

    data class MyCarAccident(
        @SerializedName("accident_date") val accidentDate: String,
        @SerializedName("special_accident_type_display") val specialAccidentTypeDisplay: String?,
        @SerializedName("insurance_amount") val insuranceAmount: Int?,
        @SerializedName("repair_estimate_amount") val repairEstimateAmount: Int?,
        @SerializedName("is_severe_accident") val isSevereAccident: Boolean,
    ) : DataConvertible<CarHistorySummaryEntity.MyCarAccident> {
        /**
         * Fields are passed by position, so this order must match the entity constructor's
         * parameter order.
         */
        override fun toData(): CarHistorySummaryEntity.MyCarAccident {
            return CarHistorySummaryEntity.MyCarAccident(
                accidentDate,
                specialAccidentTypeDisplay,
                insuranceAmount,
                repairEstimateAmount,
                isSevereAccident,
            )
        }
    }
}
