/*
 * Holds the message_data block of a car registration response as Gson reads it, and turns it into
 * CarRegisterMessageDataEntity. SerializedName binds each snake_case JSON key to its field. toData
 * copies the plain fields and hands the accident lists, the mileage block and the payments to
 * their own conversions. Absent nullable parts stay null in the entity. The payments list is
 * non-nullable and is converted on every call.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarRegisterMessageDataEntity
import java.util.Date
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.model.AccidentInfoResponse
import com.google.gson.annotations.SerializedName

data class CarRegisterMessageDataResponse(
    @SerializedName("example_car_image_url")
    val exampleCarImageUrl: String,
    @SerializedName("my_car_current_owner_accident_list")
    val myCarCurrentOwnerAccidentList: List<AccidentInfoResponse>?,
    @SerializedName("my_car_former_owner_accident_list")
    val myCarFormerOwnerAccidentList: List<AccidentInfoResponse>?,
    @SerializedName("undecided_my_car_current_owner_accident_list")
    val undecidedMyCarCurrentOwnerAccidentList: List<AccidentInfoResponse>?,
    @SerializedName("mileage_info")
    val mileageInfo: MileageInfo?,
    @SerializedName("payments")
    val payments: List<PaymentTypeResponse>,
) : DataConvertible<CarRegisterMessageDataEntity> {
    /**
     * Nested mileage block whose recent reading and inspection date are each nullable and are
     * passed to the entity as they are, with no defaults filled in.
     */
    data class MileageInfo(
        @SerializedName("recent")
        val recent: Int?,
        @SerializedName("inspection_date")
        val inspectionDate: Date?,
    ) : DataConvertible<CarRegisterMessageDataEntity.MileageInfo> {
        override fun toData(): CarRegisterMessageDataEntity.MileageInfo =
            CarRegisterMessageDataEntity.MileageInfo(
                recent = recent,
                inspectionDate = inspectionDate,
            )
    }

    /**
     * The three accident lists go through a safe call, so a null list stays null in the entity and
     * is not replaced by an empty one.
     */
    override fun toData(): CarRegisterMessageDataEntity =
        CarRegisterMessageDataEntity(
            exampleCarImageUrl = exampleCarImageUrl,
            myCarCurrentOwnerAccidentList = myCarCurrentOwnerAccidentList?.toDataList(),
            myCarFormerOwnerAccidentList = myCarFormerOwnerAccidentList?.toDataList(),
            undecidedMyCarCurrentOwnerAccidentList = undecidedMyCarCurrentOwnerAccidentList?.toDataList(),
            mileageInfo = mileageInfo?.toData(),
            payments = payments.toDataList(),
        )
}
