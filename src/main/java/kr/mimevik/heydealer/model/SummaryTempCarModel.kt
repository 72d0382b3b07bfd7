/*
 * Describes a temporary car summary, passing its shared fields to BaseSummaryCarModel with the
 * true flag and CarStatusModel.TEMP fixed.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.CarStatusModel

/**
 * The percentage uses integer division and rounds down: currentStep 3 of totalStep 8 gives 300 / 8
 * = 37.
 */
data class SummaryTempCarModel(
    override val hashId: String,
    override val mainImageUrl: String,
    override val modelPartName: String?,
    override val statusDisplay: String,
    val carNumber: String?,
    private val currentStep: Int,
    private val totalStep: Int,
    override val deletionInfo: CarDeletionInfoModel
) : BaseSummaryCarModel(
    hashId,
    mainImageUrl,
    modelPartName,
    statusDisplay,
    true,
    CarStatusModel.TEMP,
    deletionInfo,
    // completion as a percentage of the steps
    currentStep.times(100).div(totalStep)
)
