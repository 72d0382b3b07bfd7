package kr.mimevik.heydealer.remote.enums

import ya.c_2

/**
 * This has no conversion back to ContactMethod; ContactMethod.toRemote builds it.
 */
enum class PermissionTypeRequest {
    @c_2("media")
    MEDIA,

    @c_2("phone")
    PHONE
}
