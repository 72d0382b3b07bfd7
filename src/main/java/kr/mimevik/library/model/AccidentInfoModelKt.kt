/*
 * Turns an AccidentInfo into an AccidentInfoModel, replacing raw amounts with labelled text from
 * PriceFormatter.formatPriceEok and copying the other fields unchanged.
 */
@file:JvmName("AccidentInfoModelKt")

package kr.mimevik.library.model

import accident.AccidentInfo
import app.util2.PriceFormatter

/**
 * A zero amount gives a fixed placeholder without the title; any other value, negative included,
 * is formatted and prefixed by the title.
 */
private fun makeDetailMoneyDisplay(title: String, money: Int): String =
    if (money == 0) "- 만원" else "$title ${PriceFormatter.formatPriceEok(money)}"

/**
 * A positive repair estimate wins; the insurance amount is used only when the estimate is not
 * positive, otherwise a fixed fallback label.
 */
private fun makeMoneyDisplay(accidentInfo: AccidentInfo): String =
    if (accidentInfo.repairEstimateAmount > 0) {
        "수리견적비 ${PriceFormatter.formatPriceEok(accidentInfo.repairEstimateAmount)}"
    } else if (accidentInfo.insuranceAmount > 0) {
        "보험비 ${PriceFormatter.formatPriceEok(accidentInfo.insuranceAmount)}"
    } else {
        "미확정"
    }

fun AccidentInfo.toPresentation(): AccidentInfoModel = AccidentInfoModel(
    accidentDate = accidentDate,
    moneyDisplay = makeMoneyDisplay(this),
    insuranceMoneyDisplay = insuranceMoneyDisplay,
    specialAccidentTypeDisplay = specialAccidentTypeDisplay,
    isSevereAccident = isSevereAccident,
    repairEstimateAmount = repairEstimateAmount,
    insuranceAmount = insuranceAmount,
    componentDisplay = makeDetailMoneyDisplay("부품", component),
    wageDisplay = makeDetailMoneyDisplay("공임", wage),
    paintingDisplay = makeDetailMoneyDisplay("도장", painting)
)
