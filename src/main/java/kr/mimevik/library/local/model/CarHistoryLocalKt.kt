/*
 * Builds the local car-history model from its entity. The public mapper copies counts, flags, the
 * car number and display strings straight across, and maps each nested list element by element
 * through a file-private converter for that item type. All arguments are passed by position, so
 * the order must match each local constructor's parameter order, or values of the same type would
 * be swapped without a compile error.
 */
package kr.mimevik.library.local.model

import app.entity2.CarHistoryEntity

/**
 * These helpers are private, so only the public mapper below uses them; each copies fields without
 * changing them.
 */
private fun CarHistoryEntity.CarInformationChangedEntity.toLocal(): CarHistoryLocal.CarInformationChanged {
    return CarHistoryLocal.CarInformationChanged(this.carInformationChangedDate, this.carInformationChangedType)
}

private fun CarHistoryEntity.OwnerChangedEntity.toLocal(): CarHistoryLocal.OwnerChangedItem {
    return CarHistoryLocal.OwnerChangedItem(this.ownerChangedDate, this.ownerChangedType)
}

private fun CarHistoryEntity.MyCarAccidentEntity.toLocal(): CarHistoryLocal.MyCarAccident {
    return CarHistoryLocal.MyCarAccident(
        this.accidentDate,
        this.accidentType,
        this.component,
        this.insuranceMoney,
        this.painting,
        this.wage,
        this.wageDescription,
        this.specialAccidentTypeDisplay,
        this.insuranceAmount,
        this.repairEstimateAmount,
        this.isSevereAccident
    )
}

/**
 * Each list keeps its length and order, and an empty entity list gives an empty local list.
 */
fun CarHistoryEntity.toLocal(): CarHistoryLocal {
    return CarHistoryLocal(
        this.carInformationChangedModelList.map { it.toLocal() },
        this.carNumberChangedCount,
        this.carNumber,
        this.myCarAccidentList.map { it.toLocal() },
        this.otherCarAccidentList.map { it.toLocal() },
        this.ownerChangedList.map { it.toLocal() },
        this.floodedCount,
        this.hasPublicUseRecord,
        this.hasRentUseRecord,
        this.hasBusinessUseRecord,
        this.stolenCount,
        this.totalLossCount,
        this.lossCount,
        this.myCarAccidentCount,
        this.otherCarAccidentCount,
        this.ownerChangedCount,
        this.lossDisplay,
        this.recordDisplay
    )
}
