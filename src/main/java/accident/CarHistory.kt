/*
 * Immutable car history record holding information-change, owner-change and accident lists, plus
 * counts, use-record flags and display strings stored as separate fields. No count is derived from
 * its list here, so a count and the matching list size can differ unless the code that builds this
 * keeps them in step.
 */
package accident

data class CarHistory(
    val carInformationChangedModelList: List<CarInformationChanged>,
    val carNumber: String?,
    val floodedCount: Int?,
    val myCarAccidentList: List<MyCarAccident>,
    val otherCarAccidentList: List<MyCarAccident>,
    val ownerChangedList: List<OwnerChangeItem>,
    val hasBusinessUseRecord: Boolean?,
    val hasPublicUseRecord: Boolean?,
    val hasRentUseRecord: Boolean?,
    val stolenCount: Int,
    val totalLossCount: Int,
    val lossCount: Int,
    val myCarAccidentCount: Int,
    val otherCarAccidentCount: Int,
    val ownerChangedCount: Int,
    val carNumberChangedCount: Int?,
    val lossDisplay: String?,
    val recordDisplay: String?,
    val myCarCurrentOwnerAccidentList: List<AccidentInfo>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfo>?,
) {
    /**
     * Date and type are plain strings, with no parsing or checks here.
     */
    data class CarInformationChanged(
        val carInformationChangedDate: String,
        val carInformationChangedType: String,
    )

    data class OwnerChangeItem(
        val ownerChangedDate: String,
        val ownerChangedType: String,
    )

    /**
     * The same shape serves both the own-car and the other-car accident lists.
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
        val isSevereAccident: Boolean,
    )
}
