/*
 * Turns a ResultKindView into the matching content-type constant, which Gson writes as
 * "trade_result" or "registration".
 */
@file:JvmName("ReportCarContentTypeResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.ResultKindView

fun ResultKindView.toRemote(): ReportCarContentTypeResponse = when (this) {
    ResultKindView.TRADE_RESULT -> ReportCarContentTypeResponse.TRADE_RESULT
    ResultKindView.REGISTRATION -> ReportCarContentTypeResponse.REGISTRATION
}
