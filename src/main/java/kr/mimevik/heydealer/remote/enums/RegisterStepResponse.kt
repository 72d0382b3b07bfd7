/*
 * Lists the steps of a selling flow as the server names them, decodes them through Gson, and
 * converts each into the SellingStepView of the same name. SellingStepView.toRemote does the
 * reverse, so a step added or removed here has to change in both places. The constants appear in
 * the same order as the branches of both conversions.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.SellingStepView
import com.google.gson.annotations.SerializedName

enum class RegisterStepResponse : DataConvertible<SellingStepView> {
    START,

    @SerializedName("transmission")
    TRANSMISSION,

    @SerializedName("mileage")
    MILEAGE,

    @SerializedName("options")
    OPTIONS,

    @SerializedName("option_description")
    OPTION_DESCRIPTION,

    @SerializedName("color")
    COLOR,

    @SerializedName("location_second_part")
    LOCATION_SECOND_PART,

    @SerializedName("payment")
    PAYMENT,

    @SerializedName("lease_company")
    LEASE_COMPANY,

    @SerializedName("categorized_accident")
    CATEGORIZED_ACCIDENT,

    @SerializedName("accident_description")
    ACCIDENT_DESCRIPTION,

    @SerializedName("undecided_accident_description")
    UNDECIDED_ACCIDENT_DESCRIPTION,

    @SerializedName("description")
    DESCRIPTION,

    @SerializedName("tax_invoice_limit")
    TAX_INVOICE_LIMIT,

    /**
     * Steps named like yes/no questions, such as this one, are still plain step identifiers; the
     * enum carries no answer value.
     */
    @SerializedName("is_full_tax_invoice")
    IS_FULL_TAX_INVOICE,

    @SerializedName("is_plate_included_sale")
    IS_PLATE_INCLUDED_SALE,

    @SerializedName("is_rental_company_employee")
    IS_RENTAL_COMPANY_EMPLOYEE,

    @SerializedName("owner_type")
    OWNER_TYPE,

    @SerializedName("owner_description")
    OWNER_DESCRIPTION,

    @SerializedName("condition")
    CONDITION;

    /**
     * Exhaustive when with no else: adding a constant breaks the build until it is mapped here,
     * and a new SellingStepView constant likewise breaks SellingStepView.toRemote.
     */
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
