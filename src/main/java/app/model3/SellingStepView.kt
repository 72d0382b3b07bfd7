/*
 * Holds twenty registration steps for the view layer and converts each to the RegistrationStep of
 * the same name. The conversion goes by name, not by position, so the order of declaration affects
 * only ordinal, values() and comparisons, which follow it.
 */
package app.model3

import app.common.RegistrationStep
import app.entity2.ToDomainMapper

/**
 * A step added only to RegistrationStep has no counterpart here and cannot be reached from this
 * enum until a constant and a branch are added.
 */
enum class SellingStepView: ToDomainMapper<RegistrationStep> {
    START,
    TRANSMISSION,
    MILEAGE,
    OPTIONS,
    OPTION_DESCRIPTION,
    COLOR,
    LOCATION_SECOND_PART,
    PAYMENT,
    LEASE_COMPANY,
    CATEGORIZED_ACCIDENT,
    ACCIDENT_DESCRIPTION,
    UNDECIDED_ACCIDENT_DESCRIPTION,
    DESCRIPTION,
    TAX_INVOICE_LIMIT,
    IS_FULL_TAX_INVOICE,
    IS_PLATE_INCLUDED_SALE,
    IS_RENTAL_COMPANY_EMPLOYEE,
    OWNER_TYPE,
    OWNER_DESCRIPTION,
    CONDITION;

    /**
     * This when is exhaustive with no else branch, so each of the twenty constants has its own
     * branch and a new step must be mapped before this compiles. For example, OWNER_DESCRIPTION
     * gives RegistrationStep.OWNER_DESCRIPTION.
     */
    override fun toDomainModel(): RegistrationStep {
        return when (this) {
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
    }
}
