package kr.mimevik.heydealer.remote.enums

import serialization.ApiValue

/**
 * Request-only enum with two values, install and update, and no view mapping.
 */
enum class InstallTypeRequest {
    @ApiValue("install")
    INSTALL,

    @ApiValue("update")
    UPDATE
}
