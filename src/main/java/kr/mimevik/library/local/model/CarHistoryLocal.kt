/*
 * Holds a vehicle's history record in the local layer and turns it into a CarHistoryEntity through
 * toData. The outer class owns lists of three nested item types, and each item type converts
 * itself. The outer toData maps each list element by element and copies the scalar fields across
 * unchanged. No state is shared and no call order is needed, since each conversion builds a new
 * entity from the current values.
 */
package kr.mimevik.library.local.model

import app.model.DataConvertible
import app.entity2.CarHistoryEntity

/**
 * Counts are stored apart from the lists and copied as given, not computed from list sizes, so a
 * list of two accidents may carry any myCarAccidentCount. Both accident lists use the
 * MyCarAccident type. Nullable fields such as carNumberChangedCount pass null through to the
 * entity.
 */
data class CarHistoryLocal(
    val carInformationChangedModelList: List<CarInformationChanged>,
    val carNumberChangedCount: Int?,
    val carNumber: String?,
    val myCarAccidentList: List<MyCarAccident>,
    val otherCarAccidentList: List<MyCarAccident>,
    val ownerChangedList: List<OwnerChangedItem>,
    val floodedCount: Int?,
    val hasPublicUseRecord: Boolean?,
    val hasRentUseRecord: Boolean?,
    val hasBusinessUseRecord: Boolean?,
    val stolenCount: Int,
    val totalLossCount: Int,
    val lossCount: Int,
    val myCarAccidentCount: Int,
    val otherCarAccidentCount: Int,
    val ownerChangedCount: Int,
    val lossDisplay: String?,
    val recordDisplay: String?
) : DataConvertible<CarHistoryEntity> {
    /**
     * Pairs a change date with a change type, both plain strings passed to the entity without
     * parsing or validation.
     */
    data class CarInformationChanged(
        val carInformationChangedDate: String,
        val carInformationChangedType: String
    ) : DataConvertible<CarHistoryEntity.CarInformationChangedEntity> {
        override fun toData(): CarHistoryEntity.CarInformationChangedEntity {
            return CarHistoryEntity.CarInformationChangedEntity(
                carInformationChangedDate = carInformationChangedDate,
                carInformationChangedType = carInformationChangedType
            )
        }
    }

    /**
     * Same shape as CarInformationChanged: date and type strings are copied field for field into
     * the entity.
     */
    data class OwnerChangedItem(
        val ownerChangedDate: String,
        val ownerChangedType: String
    ) : DataConvertible<CarHistoryEntity.OwnerChangedEntity> {
        override fun toData(): CarHistoryEntity.OwnerChangedEntity {
            return CarHistoryEntity.OwnerChangedEntity(
                ownerChangedDate = ownerChangedDate,
                ownerChangedType = ownerChangedType
            )
        }
    }

    /**
     * Amounts stay as Int with no unit conversion. Nullable extras such as insuranceAmount stay
     * null when absent, while isSevereAccident must always be set.
     */
    data class MyCarAccident(
        val accidentDate: String,
        val accidentType: String,
        val component: Int,
        val insuranceMoney: Int,
        val painting: Int,
        val wage: Int,
        val wageDescription: String?,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean
    ) : DataConvertible<CarHistoryEntity.MyCarAccidentEntity> {
        override fun toData(): CarHistoryEntity.MyCarAccidentEntity {
            return CarHistoryEntity.MyCarAccidentEntity(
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
                isSevereAccident = isSevereAccident
            )
        }
    }

    /**
     * Each list is mapped in order, so element order is kept and an empty list yields an empty
     * entity list. The two trailing positional nulls fill the entity parameters that follow
     * recordDisplay, for which this model holds no values.
     */
    override fun toData(): CarHistoryEntity {
        return CarHistoryEntity(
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
            carNumberChangedCount = carNumberChangedCount,
            lossDisplay = lossDisplay,
            recordDisplay = recordDisplay,
            null,
            null
        )
    }
}
