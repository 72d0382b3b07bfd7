/*
 * Converts a CarRegisterMessageData into the Parcelable presentation model field by field. Each
 * accident item, the mileage info and each payment are mapped through its own toPresentation
 * function, and null lists and null mileage stay null.
 */
@file:JvmName("CarRegisterMessageDataModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarRegisterMessageData
import kr.mimevik.heydealer.enums.toPresentation as toPaymentPresentation
import kr.mimevik.library.model.toPresentation

fun CarRegisterMessageData.toPresentation(): CarRegisterMessageDataModel {
    return CarRegisterMessageDataModel(
        exampleCarImageUrl,
        myCarCurrentOwnerAccidentList?.map { it.toPresentation() },
        myCarFormerOwnerAccidentList?.map { it.toPresentation() },
        undecidedMyCarCurrentOwnerAccidentList?.map { it.toPresentation() },
        mileageInfo?.toPresentation(),
        payments.map { it.toPaymentPresentation() }
    )
}

/**
 * Copies recent and inspectionDate unchanged.
 */
private fun CarRegisterMessageData.MileageInfo.toPresentation(): CarRegisterMessageDataModel.MileageInfo {
    return CarRegisterMessageDataModel.MileageInfo(
        recent,
        inspectionDate
    )
}
