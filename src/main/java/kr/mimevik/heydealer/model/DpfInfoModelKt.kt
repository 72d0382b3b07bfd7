/*
 * Copies an app.model4 DpfInfo's three fields into a parcelable DpfInfoModel.
 */
@file:JvmName("DpfInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.DpfInfo

fun DpfInfo.toPresentation() =
    DpfInfoModel(
        installDate = installDate,
        remainDays = remainDays,
        refundRate = refundRate
    )
