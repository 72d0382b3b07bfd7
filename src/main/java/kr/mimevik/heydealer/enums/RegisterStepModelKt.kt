package kr.mimevik.heydealer.enums

import app.common.RegistrationStep

fun RegistrationStep.toPresentation(): RegisterStepModel {
    return when(this) {
        RegistrationStep.START -> RegisterStepModel.START
        RegistrationStep.TRANSMISSION -> RegisterStepModel.TRANSMISSION
        RegistrationStep.MILEAGE -> RegisterStepModel.MILEAGE
        RegistrationStep.OPTIONS -> RegisterStepModel.OPTIONS
        RegistrationStep.OPTION_DESCRIPTION -> RegisterStepModel.OPTION_DESCRIPTION
        RegistrationStep.COLOR -> RegisterStepModel.COLOR
        RegistrationStep.LOCATION_SECOND_PART -> RegisterStepModel.LOCATION_SECOND_PART
        RegistrationStep.PAYMENT -> RegisterStepModel.PAYMENT
        RegistrationStep.LEASE_COMPANY -> RegisterStepModel.LEASE_COMPANY
        // The names line up here even though this step's apiKey is "accident". The mapping is by
        // constant name, never by key.
        RegistrationStep.CATEGORIZED_ACCIDENT -> RegisterStepModel.CATEGORIZED_ACCIDENT
        RegistrationStep.ACCIDENT_DESCRIPTION -> RegisterStepModel.ACCIDENT_DESCRIPTION
        RegistrationStep.UNDECIDED_ACCIDENT_DESCRIPTION -> RegisterStepModel.UNDECIDED_ACCIDENT_DESCRIPTION
        RegistrationStep.DESCRIPTION -> RegisterStepModel.DESCRIPTION
        RegistrationStep.TAX_INVOICE_LIMIT -> RegisterStepModel.TAX_INVOICE_LIMIT
        RegistrationStep.IS_FULL_TAX_INVOICE -> RegisterStepModel.IS_FULL_TAX_INVOICE
        RegistrationStep.IS_PLATE_INCLUDED_SALE -> RegisterStepModel.IS_PLATE_INCLUDED_SALE
        RegistrationStep.IS_RENTAL_COMPANY_EMPLOYEE -> RegisterStepModel.IS_RENTAL_COMPANY_EMPLOYEE
        RegistrationStep.OWNER_TYPE -> RegisterStepModel.OWNER_TYPE
        RegistrationStep.OWNER_DESCRIPTION -> RegisterStepModel.OWNER_DESCRIPTION
        RegistrationStep.CONDITION -> RegisterStepModel.CONDITION
    }
}
