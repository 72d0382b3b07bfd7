package app.entity2

import accident.CarHistory

data class CarHistoryEntity(
    val carInformationChangedModelList: List<CarInformationChangedEntity>,
    val carNumber: String?,
    val floodedCount: Int?,
    val myCarAccidentList: List<MyCarAccidentEntity>,
    val otherCarAccidentList: List<MyCarAccidentEntity>,
    val ownerChangedList: List<OwnerChangedEntity>,
    val hasPublicUseRecord: Boolean?,
    val hasBusinessUseRecord: Boolean?,
    val hasRentUseRecord: Boolean?,
    val stolenCount: Int,
    val lossCount: Int,
    val myCarAccidentCount: Int,
    val otherCarAccidentCount: Int,
    val ownerChangedCount: Int,
    val totalLossCount: Int,  // 전손
    val carNumberChangedCount: Int?,
    val lossDisplay: String?,
    val recordDisplay: String?,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoEntity>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoEntity>?,
) : ToDomainMapper<CarHistory> {
    /**
     * Arguments are passed by name, so their order here does not need to match the CarHistory
     * constructor. Both accident lists share MyCarAccidentEntity and map to CarHistory.MyCarAccident.
     */
    override fun toDomainModel(): CarHistory {
        return CarHistory(
            carInformationChangedModelList = carInformationChangedModelList.map { it.toDomainModel() },
            carNumber = carNumber,
            floodedCount = floodedCount,
            myCarAccidentList = myCarAccidentList.map { it.toDomainModel() },
            otherCarAccidentList = otherCarAccidentList.map { it.toDomainModel() },
            ownerChangedList = ownerChangedList.map { it.toDomainModel() },
            hasBusinessUseRecord = hasBusinessUseRecord,
            hasPublicUseRecord = hasPublicUseRecord,
            hasRentUseRecord = hasRentUseRecord,
            stolenCount = stolenCount,
            totalLossCount = totalLossCount,
            lossCount = lossCount,
            myCarAccidentCount = myCarAccidentCount,
            otherCarAccidentCount = otherCarAccidentCount,
            ownerChangedCount = ownerChangedCount,
            carNumberChangedCount = carNumberChangedCount,
            lossDisplay = lossDisplay,
            recordDisplay = recordDisplay,
            myCarCurrentOwnerAccidentList = myCarCurrentOwnerAccidentList?.toDomainList(),
            myCarFormerOwnerAccidentList = myCarFormerOwnerAccidentList?.toDomainList()
        )
    }

    /**
     * A dated change to the car's information. Both fields are copied into the domain type as
     * plain strings, without parsing.
     */
    data class CarInformationChangedEntity(
        val carInformationChangedDate: String,
        val carInformationChangedType: String
    ) : ToDomainMapper<CarHistory.CarInformationChanged> {
        override fun toDomainModel(): CarHistory.CarInformationChanged {
            return CarHistory.CarInformationChanged(
                carInformationChangedDate = carInformationChangedDate,
                carInformationChangedType = carInformationChangedType,
            )
        }
    }

    /**
     * A dated ownership change, copied field for field into CarHistory.OwnerChangeItem.
     */
    data class OwnerChangedEntity(
        val ownerChangedDate: String,
        val ownerChangedType: String
    ) : ToDomainMapper<CarHistory.OwnerChangeItem> {
        override fun toDomainModel(): CarHistory.OwnerChangeItem {
            return CarHistory.OwnerChangeItem(
                ownerChangedDate = ownerChangedDate,
                ownerChangedType = ownerChangedType,
            )
        }
    }

    /**
     * Shared by myCarAccidentList and otherCarAccidentList. The non-null Int amounts are required,
     * while the nullable description, display and estimate fields pass null straight through to
     * CarHistory.MyCarAccident.
     */
    data class MyCarAccidentEntity(
        val accidentDate: String,
        val accidentType: String,
        val component: Int,
        val insuranceMoney: Int,
        val painting: Int,
        val wage: Int,
        val wageDescription: String?,  // 자동차 공임 근거
        val specialAccidentTypeDisplay: String?,  // 특수사고 타입 디스플레이
        val insuranceAmount: Int?,  // 가피해 보험
        val repairEstimateAmount: Int?,  // 가피해 수리예상금액
        val isSevereAccident: Boolean,  // 중대 사고 여부
    ) : ToDomainMapper<CarHistory.MyCarAccident> {
        /**
         * All eleven fields are copied by name without conversion, so a field added to this entity
         * reaches the domain model only if it is also passed here.
         */
        override fun toDomainModel(): CarHistory.MyCarAccident {
            return CarHistory.MyCarAccident(
                accidentDate = accidentDate,
                accidentType = accidentType,
                component = component,
                insuranceMoney = insuranceMoney,
                painting = painting,
                wage = wage,
                wageDescription = wageDescription,
                specialAccidentTypeDisplay = specialAccidentTypeDisplay,
                insuranceAmount = insuranceAmount,
                repairEstimateAmount = repairEstimateAmount,
                isSevereAccident = isSevereAccident,
            )
        }
    }
}
