package kr.mimevik.heydealer.remote.enums

import ya.c_2

/**
 * This has no toData; ResultKindView.toRemote builds it.
 */
enum class ReportCarContentTypeResponse {
    @c_2("trade_result")
    TRADE_RESULT,

    @c_2("registration")
    REGISTRATION
}
