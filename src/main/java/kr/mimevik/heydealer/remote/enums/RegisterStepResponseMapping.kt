/*
 * Converts each SellingStepView into the RegisterStepResponse of the same name, the inverse of
 * RegisterStepResponse.toData, so a round trip returns the starting value. Java callers find it as
 * RegisterStepResponseKt.toRemote.
 */
@file:JvmName("RegisterStepResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.SellingStepView

/**
 * Because this is an exhaustive when expression, it fails to compile if SellingStepView gains a
 * constant without a branch here.
 */
fun SellingStepView.toRemote(): RegisterStepResponse = when (this) {
    // START maps to a constant with no @SerializedName, so Gson emits "START" for it rather than a
    // lowercase name.
    SellingStepView.START -> RegisterStepResponse.START
    SellingStepView.TRANSMISSION -> RegisterStepResponse.TRANSMISSION
    SellingStepView.MILEAGE -> RegisterStepResponse.MILEAGE
    SellingStepView.OPTIONS -> RegisterStepResponse.OPTIONS
    SellingStepView.OPTION_DESCRIPTION -> RegisterStepResponse.OPTION_DESCRIPTION
    SellingStepView.COLOR -> RegisterStepResponse.COLOR
    SellingStepView.LOCATION_SECOND_PART -> RegisterStepResponse.LOCATION_SECOND_PART
    SellingStepView.PAYMENT -> RegisterStepResponse.PAYMENT
    SellingStepView.LEASE_COMPANY -> RegisterStepResponse.LEASE_COMPANY
    SellingStepView.CATEGORIZED_ACCIDENT -> RegisterStepResponse.CATEGORIZED_ACCIDENT
    SellingStepView.ACCIDENT_DESCRIPTION -> RegisterStepResponse.ACCIDENT_DESCRIPTION
    SellingStepView.UNDECIDED_ACCIDENT_DESCRIPTION -> RegisterStepResponse.UNDECIDED_ACCIDENT_DESCRIPTION
    SellingStepView.DESCRIPTION -> RegisterStepResponse.DESCRIPTION
    SellingStepView.TAX_INVOICE_LIMIT -> RegisterStepResponse.TAX_INVOICE_LIMIT
    SellingStepView.IS_FULL_TAX_INVOICE -> RegisterStepResponse.IS_FULL_TAX_INVOICE
    SellingStepView.IS_PLATE_INCLUDED_SALE -> RegisterStepResponse.IS_PLATE_INCLUDED_SALE
    SellingStepView.IS_RENTAL_COMPANY_EMPLOYEE -> RegisterStepResponse.IS_RENTAL_COMPANY_EMPLOYEE
    SellingStepView.OWNER_TYPE -> RegisterStepResponse.OWNER_TYPE
    SellingStepView.OWNER_DESCRIPTION -> RegisterStepResponse.OWNER_DESCRIPTION
    SellingStepView.CONDITION -> RegisterStepResponse.CONDITION
}
