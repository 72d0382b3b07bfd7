/*
 * Abstract base for summary car models: subclasses may override the open properties, but isTemp
 * and progressPercent stay fixed.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.CarStatusModel

abstract class BaseSummaryCarModel(
    open val hashId: String,
    open val mainImageUrl: String,
    open val modelPartName: String?,
    open val statusDisplay: String,
    val isTemp: Boolean,

    open val status: CarStatusModel,
    open val deletionInfo: CarDeletionInfoModel,
    val progressPercent: Int,
)
