/*
 * Converts the accident-layer car history into CarHistoryModel. Most fields are copied as they
 * are, and the owner-change and info-change entries are rewrapped field by field. Each accident
 * entry passes through private helpers that build display strings for parts, painting and labour.
 * Those helpers also pick an amount text and prefix based on which of the repair estimate or
 * insurance amount is positive, and choose a colour id. The current-owner and former-owner
 * accident lists are nullable and stay null when absent.
 */
package kr.mimevik.library.model.accidentHistory

import app.TextColorIds
import app.util2.PriceFormatter
import kr.mimevik.library.model.toPresentation

fun accident.CarHistory.toPresentation(): CarHistoryModel =
    CarHistoryModel(
        hasBusinessUseRecord = hasBusinessUseRecord,
        carInformationChangedModelList = carInformationChangedModelList.map {
            CarHistoryModel.CarInformationChangedModel(
                it.carInformationChangedDate,
                it.carInformationChangedType
            )
        },
        carNumber = carNumber,
        carNumberChangedCount = carNumberChangedCount,
        floodedCount = floodedCount,
        myCarAccidentList = myCarAccidentList.map { it.toPresentation() },
        otherCarAccidentList = otherCarAccidentList.map { it.toPresentation() },
        ownerChangedList = ownerChangedList.map {
            CarHistoryModel.OwnerChangeItemModel(
                it.ownerChangedDate,
                it.ownerChangedType
            )
        },
        hasPublicUseRecord = hasPublicUseRecord,
        hasRentUseRecord = hasRentUseRecord,
        stolenCount = stolenCount,
        totalLossCount = totalLossCount,
        lossCount = lossCount,
        myCarAccidentCount = myCarAccidentCount,
        otherCarAccidentCount = otherCarAccidentCount,
        ownerChangedCount = ownerChangedCount,
        lossDisplay = lossDisplay,
        recordDisplay = recordDisplay,
        myCarCurrentOwnerAccidentList = myCarCurrentOwnerAccidentList?.map { it.toPresentation() },
        myCarFormerOwnerAccidentList = myCarFormerOwnerAccidentList?.map { it.toPresentation() }
    )

/**
 * Raw amounts are passed through as they are, while the parts, painting and labour costs become
 * ready-made strings.
 */
private fun accident.CarHistory.MyCarAccident.toPresentation(): CarHistoryModel.MyCarAccidentModel =
    CarHistoryModel.MyCarAccidentModel(
        accidentDate = accidentDate,
        accidentType = accidentType,
        component = componentText(),
        insuranceMoney = insuranceMoney,
        painting = paintingText(),
        wage = wageText(),
        wageDescription = wageDescription,
        specialAccidentTypeDisplay = specialAccidentTypeDisplay,
        insuranceAmount = insuranceAmount,
        repairEstimateAmount = repairEstimateAmount,
        isSevereAccident = isSevereAccident,
        accidentText = getAccidentText(),
        accidentPrefixText = getAccidentPrefixText(),
        accidentTextColor = getAccidentTextColor()
    )

/**
 * When neither amount is positive and the part cost is 0, a fixed zero text is used instead of the
 * formatter. Otherwise PriceFormatter formats the value.
 */
private fun accident.CarHistory.MyCarAccident.componentText() =
    if (isNotSure() && component == 0) "부품 0만원" else "부품 ${PriceFormatter.formatPriceEok(component)}"

private fun accident.CarHistory.MyCarAccident.paintingText() =
    if (isNotSure() && painting == 0) "도장 0만원" else "도장 ${PriceFormatter.formatPriceEok(painting)}"

private fun accident.CarHistory.MyCarAccident.wageText() =
    if (isNotSure() && wage == 0) "공임 0만원" else "공임 ${PriceFormatter.formatPriceEok(wage)}"

private fun accident.CarHistory.MyCarAccident.getAccidentText() =
    when {
        // Repair estimate wins: with estimate 30 and insurance 50 the result formats 30. With the
        // estimate null or 0 and insurance 50 it formats 50. If neither is positive, the result is
        // empty.
        repairEstimateAmount != null && repairEstimateAmount!! > 0 -> PriceFormatter.formatPriceEok(repairEstimateAmount!!)
        insuranceAmount != null && insuranceAmount!! > 0 -> PriceFormatter.formatPriceEok(insuranceAmount!!)
        else -> ""
    }

private fun accident.CarHistory.MyCarAccident.getAccidentPrefixText() =
    when {
        // Uses the same priority as getAccidentText, so the prefix always matches the amount
        // shown.
        repairEstimateAmount != null && repairEstimateAmount!! > 0 -> "수리"
        insuranceAmount != null && insuranceAmount!! > 0 -> "보험금"
        else -> "미확정"
    }

// True when neither a repair estimate nor an insurance amount above zero is known.
private fun accident.CarHistory.MyCarAccident.isNotSure() =
    (repairEstimateAmount == null || repairEstimateAmount == 0) && (insuranceAmount == null || insuranceAmount == 0)

/**
 * Severity overrides everything. Unlike isNotSure, a null amount is not treated as 0 here: a null
 * estimate with 0 insurance gets accidentText.
 */
private fun accident.CarHistory.MyCarAccident.getAccidentTextColor() =
    if (isSevereAccident) TextColorIds.severeAccidentText
    else if (repairEstimateAmount == 0 && insuranceAmount == 0) TextColorIds.unconfirmedAccidentText
    else TextColorIds.accidentText
