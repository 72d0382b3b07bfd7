/*
 * Holds a vehicle history response as parsed by Gson and converts it into the app's
 * CarHistoryEntity. Each JSON key is bound to a field through SerializedName. The nested response
 * classes each convert their own rows, and the outer toData calls them for every list element.
 * Dates and type labels are kept as the strings received, with no parsing here. Callers only need
 * to invoke toData on the top-level object; the nested conversions are reached through it.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity2.CarHistoryEntity
import com.google.gson.annotations.SerializedName

/**
 * The three history lists and the owner-changed list are non-nullable and are mapped with no null
 * check. The two owner-split accident lists are nullable. Both myCarAccidentList and
 * otherCarAccidentList use MyCarAccidentResponse as their row type.
 */
data class CarHistoryResponse(
    @SerializedName("car_information_changed_list")
    val carInformationChangedModelList: List<CarInformationChangedResponse>,
    @SerializedName("car_number_changed_count")
    val carNumberChangedCount: Int?,
    @SerializedName("car_number")
    val carNumber: String?,
    @SerializedName("my_car_accident_list")
    val myCarAccidentList: List<MyCarAccidentResponse>,
    @SerializedName("other_car_accident_list")
    val otherCarAccidentList: List<MyCarAccidentResponse>,
    @SerializedName("owner_changed_list")
    val ownerChangedList: List<OwnerChangedItemResponse>,
    @SerializedName("flooded_count")
    val floodedCount: Int?,
    @SerializedName("has_public_use_record")
    val hasPublicUseRecord: Boolean?,
    @SerializedName("has_rent_use_record")
    val hasRentUseRecord: Boolean?,
    @SerializedName("has_business_use_record")
    val hasBusinessUseRecord: Boolean?,
    @SerializedName("stolen_count")
    val stolenCount: Int,
    @SerializedName("total_loss_count")
    val totalLossCount: Int,
    @SerializedName("loss_count")
    val lossCount: Int,
    @SerializedName("my_car_accident_count")
    val myCarAccidentCount: Int,
    @SerializedName("other_car_accident_count")
    val otherCarAccidentCount: Int,
    @SerializedName("owner_changed_count")
    val ownerChangedCount: Int,
    @SerializedName("loss_display")
    val lossDisplay: String?,
    @SerializedName("record_display")
    val recordDisplay: String?,
    @SerializedName("my_car_current_owner_accident_list")
    val myCarCurrentOwnerAccidentList: List<AccidentInfoResponse>?,
    @SerializedName("my_car_former_owner_accident_list")
    val myCarFormerOwnerAccidentList: List<AccidentInfoResponse>?,
) : DataConvertible<CarHistoryEntity> {
    // Named arguments let the order differ from the field order above without misassigning values.
    // Scalars pass through unchanged. Each non-null list is mapped one element at a time through
    // that element's toData, so an empty list gives an empty list. The nullable accident lists go
    // through ?.let, so a missing list stays null instead of turning into an empty list.
    override fun toData(): CarHistoryEntity = CarHistoryEntity(
        carInformationChangedModelList = carInformationChangedModelList.map { it.toData() },
        carNumber = carNumber,
        floodedCount = floodedCount,
        myCarAccidentList = myCarAccidentList.map { it.toData() },
        otherCarAccidentList = otherCarAccidentList.map { it.toData() },
        ownerChangedList = ownerChangedList.map { it.toData() },
        hasPublicUseRecord = hasPublicUseRecord,
        hasBusinessUseRecord = hasBusinessUseRecord,
        hasRentUseRecord = hasRentUseRecord,
        stolenCount = stolenCount,
        lossCount = lossCount,
        myCarAccidentCount = myCarAccidentCount,
        otherCarAccidentCount = otherCarAccidentCount,
        ownerChangedCount = ownerChangedCount,
        totalLossCount = totalLossCount,
        lossDisplay = lossDisplay,
        recordDisplay = recordDisplay,
        carNumberChangedCount = carNumberChangedCount,
        myCarFormerOwnerAccidentList = myCarFormerOwnerAccidentList?.let { it.toDataList() },
        myCarCurrentOwnerAccidentList = myCarCurrentOwnerAccidentList?.let { it.toDataList() }
    )

    // The change date is kept as the raw string from the response.
    data class OwnerChangedItemResponse(
        @SerializedName("owner_changed_date")
        val ownerChangedDate: String,
        @SerializedName("owner_changed_type")
        val ownerChangedType: String,
    ) : DataConvertible<CarHistoryEntity.OwnerChangedEntity> {
        // The arguments are positional and both are Strings. If the entity's parameter order
        // changes, the date and the type would swap without a compile error.
        override fun toData() = CarHistoryEntity.OwnerChangedEntity(
            ownerChangedDate,
            ownerChangedType,
        )
    }

    // This row type is shared by the own-car and other-car accident lists. The amounts are plain
    // Ints, and only the last three optional fields may be null.
    data class MyCarAccidentResponse(
        @SerializedName("accident_date")
        val accidentDate: String,
        @SerializedName("accident_type")
        val accidentType: String,
        @SerializedName("component")
        val component: Int,
        @SerializedName("insurance_money")
        val insuranceMoney: Int,
        @SerializedName("painting")
        val painting: Int,
        @SerializedName("wage")
        val wage: Int,
        @SerializedName("wage_description")
        val wageDescription: String?,
        @SerializedName("special_accident_type_display")
        val specialAccidentTypeDisplay: String?,
        @SerializedName("insurance_amount")
        val insuranceAmount: Int?,
        @SerializedName("repair_estimate_amount")
        val repairEstimateAmount: Int?,
        @SerializedName("is_severe_accident")
        val isSevereAccident: Boolean,
    ) : DataConvertible<CarHistoryEntity.MyCarAccidentEntity> {
        /**
         * These eleven arguments are positional and must follow the entity constructor's order.
         * The four adjacent Ints (component, insuranceMoney, painting, wage) could be reordered
         * and still compile, but the values would land in the wrong fields.
         */
        override fun toData() = CarHistoryEntity.MyCarAccidentEntity(
            accidentDate,
            accidentType,
            component,
            insuranceMoney,
            painting,
            wage,
            wageDescription,
            specialAccidentTypeDisplay,
            insuranceAmount,
            repairEstimateAmount,
            isSevereAccident
        )
    }

    data class CarInformationChangedResponse(
        @SerializedName("car_information_changed_date")
        val carInformationChangedDate: String,
        @SerializedName("car_information_changed_type")
        val carInformationChangedType: String
    ) : DataConvertible<CarHistoryEntity.CarInformationChangedEntity> {
        /**
         * Named arguments tie each value to its entity parameter, so reordering the entity's
         * parameters cannot swap them.
         */
        override fun toData() = CarHistoryEntity.CarInformationChangedEntity(
            carInformationChangedDate = carInformationChangedDate,
            carInformationChangedType = carInformationChangedType,
        )
    }
}
