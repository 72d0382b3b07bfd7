package kr.mimevik.heydealer.remote.enums

import serialization.ApiValue

/**
 * Plain response enum with no toData, so it maps to no view type.
 */
enum class ZalriRaInfoStatusResponse {
    @ApiValue("required")
    REQUIRED,

    @ApiValue("unavailable")
    UNAVAILABLE,

    @ApiValue("completed")
    COMPLETED,

    @ApiValue("not_required")
    NOT_REQUIRED
}
