package kr.mimevik.heydealer.remote.enums

import ya.c_2

/**
 * This has no toData; InspectionTabView.toRemote builds it.
 */
enum class TradeResultTypeResponse {
    @c_2("inspection_result")
    INSPECTION_RESULT,

    @c_2("inspection_records")
    INSPECTION_RECORDS,

    @c_2("registration")
    REGISTRATION
}
