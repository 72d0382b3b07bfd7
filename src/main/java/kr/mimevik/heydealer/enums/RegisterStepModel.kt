/*
 * Lists the registration steps, each keyed by the string the API uses for it. Each step converts
 * to the domain RegistrationStep, and find resolves a step from an API key. find scans the
 * constants in declaration order and returns the first whose apiKey matches. When none matches, it
 * reports an IllegalArgumentException through ErrorHandler and returns START rather than throwing
 * to the caller.
 */
package kr.mimevik.heydealer.enums

import app.util2.ErrorHandler
import app.common.RegistrationStep

enum class RegisterStepModel(val apiKey: String) {
    START(""),
    TRANSMISSION("transmission"),
    MILEAGE("mileage"),
    OPTIONS("options"),
    OPTION_DESCRIPTION("option_description"),
    COLOR("color"),
    LOCATION_SECOND_PART("location_second_part"),
    PAYMENT("payment"),
    LEASE_COMPANY("lease_company"),
    /**
     * The constant name and its apiKey differ here: the key "accident" maps to
     * CATEGORIZED_ACCIDENT. API strings therefore have to go through find, never through valueOf.
     */
    CATEGORIZED_ACCIDENT("accident"),
    ACCIDENT_DESCRIPTION("accident_description"),
    UNDECIDED_ACCIDENT_DESCRIPTION("undecided_accident_description"),
    DESCRIPTION("description"),
    TAX_INVOICE_LIMIT("tax_invoice_limit"),
    IS_FULL_TAX_INVOICE("is_full_tax_invoice"),
    IS_PLATE_INCLUDED_SALE("is_plate_included_sale"),
    IS_RENTAL_COMPANY_EMPLOYEE("is_rental_company_employee"),
    OWNER_TYPE("owner_type"),
    OWNER_DESCRIPTION("owner_description"),
    CONDITION("condition"),
    ;

    /**
     * Maps one to one by name with RegistrationStep. The when has no else branch, so a new
     * constant here needs a domain counterpart before it compiles.
     */
    fun toDomain(): RegistrationStep = when(this) {
        START -> RegistrationStep.START
        TRANSMISSION -> RegistrationStep.TRANSMISSION
        MILEAGE -> RegistrationStep.MILEAGE
        OPTIONS -> RegistrationStep.OPTIONS
        OPTION_DESCRIPTION -> RegistrationStep.OPTION_DESCRIPTION
        COLOR -> RegistrationStep.COLOR
        LOCATION_SECOND_PART -> RegistrationStep.LOCATION_SECOND_PART
        PAYMENT -> RegistrationStep.PAYMENT
        LEASE_COMPANY -> RegistrationStep.LEASE_COMPANY
        CATEGORIZED_ACCIDENT -> RegistrationStep.CATEGORIZED_ACCIDENT
        ACCIDENT_DESCRIPTION -> RegistrationStep.ACCIDENT_DESCRIPTION
        UNDECIDED_ACCIDENT_DESCRIPTION -> RegistrationStep.UNDECIDED_ACCIDENT_DESCRIPTION
        DESCRIPTION -> RegistrationStep.DESCRIPTION
        TAX_INVOICE_LIMIT -> RegistrationStep.TAX_INVOICE_LIMIT
        IS_FULL_TAX_INVOICE -> RegistrationStep.IS_FULL_TAX_INVOICE
        IS_PLATE_INCLUDED_SALE -> RegistrationStep.IS_PLATE_INCLUDED_SALE
        IS_RENTAL_COMPANY_EMPLOYEE -> RegistrationStep.IS_RENTAL_COMPANY_EMPLOYEE
        OWNER_TYPE -> RegistrationStep.OWNER_TYPE
        OWNER_DESCRIPTION -> RegistrationStep.OWNER_DESCRIPTION
        CONDITION -> RegistrationStep.CONDITION
    }

    companion object {
        /**
         * Looks up by apiKey, not by constant name. find("mileage") returns MILEAGE, while
         * find("MILEAGE") matches nothing, gets reported and falls back to START.
         */
        fun find(name: String): RegisterStepModel {
            // apply only scopes the search. The return inside let exits find itself with the first
            // match, which skips the error report.
            RegisterStepModel.values().apply {
                find { it.apiKey == name }?.let { return it }
            }

            // Unknown step keys are reported and fall back to START
            ErrorHandler.handleError(
                IllegalArgumentException("[존재할 수 없는 case]등록되어 있지 않은 견적요청 step을 찾으려고함 $name")
            )
            // Because of this fallback, a START result does not by itself show that the key was
            // known.
            return RegisterStepModel.START
        }
    }

}
