package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.SellingStepView
import ya.c_2

/**
 * Every name except START matches its annotation string in snake_case, e.g. LOCATION_SECOND_PART
 * is "location_second_part". toData and SellingStepView.toRemote must stay exact inverses. A new
 * step therefore needs a constant here, a branch in toData and a branch in the mapping function.
 */
enum class RegisterStepResponse : DataConvertible<SellingStepView> {
    /**
     * This is the only constant in this enum without an annotation string.
     */
    START,

    @c_2("transmission")
    TRANSMISSION,

    @c_2("mileage")
    MILEAGE,

    @c_2("options")
    OPTIONS,

    @c_2("option_description")
    OPTION_DESCRIPTION,

    @c_2("color")
    COLOR,

    @c_2("location_second_part")
    LOCATION_SECOND_PART,

    @c_2("payment")
    PAYMENT,

    @c_2("lease_company")
    LEASE_COMPANY,

    @c_2("categorized_accident")
    CATEGORIZED_ACCIDENT,

    @c_2("accident_description")
    ACCIDENT_DESCRIPTION,

    @c_2("undecided_accident_description")
    UNDECIDED_ACCIDENT_DESCRIPTION,

    @c_2("description")
    DESCRIPTION,

    @c_2("tax_invoice_limit")
    TAX_INVOICE_LIMIT,

    @c_2("is_full_tax_invoice")
    IS_FULL_TAX_INVOICE,

    @c_2("is_plate_included_sale")
    IS_PLATE_INCLUDED_SALE,

    @c_2("is_rental_company_employee")
    IS_RENTAL_COMPANY_EMPLOYEE,

    @c_2("owner_type")
    OWNER_TYPE,

    @c_2("owner_description")
    OWNER_DESCRIPTION,

    @c_2("condition")
    CONDITION;

    override fun toData(): SellingStepView {
        return when (this) {
            START -> SellingStepView.START
            TRANSMISSION -> SellingStepView.TRANSMISSION
            MILEAGE -> SellingStepView.MILEAGE
            OPTIONS -> SellingStepView.OPTIONS
            OPTION_DESCRIPTION -> SellingStepView.OPTION_DESCRIPTION
            COLOR -> SellingStepView.COLOR
            LOCATION_SECOND_PART -> SellingStepView.LOCATION_SECOND_PART
            PAYMENT -> SellingStepView.PAYMENT
            LEASE_COMPANY -> SellingStepView.LEASE_COMPANY
            CATEGORIZED_ACCIDENT -> SellingStepView.CATEGORIZED_ACCIDENT
            ACCIDENT_DESCRIPTION -> SellingStepView.ACCIDENT_DESCRIPTION
            UNDECIDED_ACCIDENT_DESCRIPTION -> SellingStepView.UNDECIDED_ACCIDENT_DESCRIPTION
            DESCRIPTION -> SellingStepView.DESCRIPTION
            TAX_INVOICE_LIMIT -> SellingStepView.TAX_INVOICE_LIMIT
            IS_FULL_TAX_INVOICE -> SellingStepView.IS_FULL_TAX_INVOICE
            IS_PLATE_INCLUDED_SALE -> SellingStepView.IS_PLATE_INCLUDED_SALE
            IS_RENTAL_COMPANY_EMPLOYEE -> SellingStepView.IS_RENTAL_COMPANY_EMPLOYEE
            OWNER_TYPE -> SellingStepView.OWNER_TYPE
            OWNER_DESCRIPTION -> SellingStepView.OWNER_DESCRIPTION
            CONDITION -> SellingStepView.CONDITION
        }
    }
}
