package app.entity

import app.entity2.AccidentInfoEntity
import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.PaymentType
import app.model4.CarRegisterMessageData
import java.util.Date

data class CarRegisterMessageDataEntity(
    val exampleCarImageUrl: String,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoEntity>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoEntity>?,
    val undecidedMyCarCurrentOwnerAccidentList: List<AccidentInfoEntity>?,
    val mileageInfo: MileageInfo?,
    val payments: List<PaymentType>,
) : ToDomainMapper<CarRegisterMessageData> {
    /**
     * Both values are nullable independently and pass through unchanged.
     */
    data class MileageInfo(
        val recent: Int?,
        val inspectionDate: Date?,
    ) : ToDomainMapper<CarRegisterMessageData.MileageInfo> {
        override fun toDomainModel() = CarRegisterMessageData.MileageInfo(
            recent,
            inspectionDate,
        )
    }

    /**
     * Absent accident lists and mileage info stay null rather than becoming empty; payments is
     * non-null and is always converted.
     */
    override fun toDomainModel() = CarRegisterMessageData(
        exampleCarImageUrl,
        myCarCurrentOwnerAccidentList?.toDomainList(),
        myCarFormerOwnerAccidentList?.toDomainList(),
        undecidedMyCarCurrentOwnerAccidentList?.toDomainList(),
        mileageInfo?.toDomainModel(),
        payments.toDomainList()
    )
}
