package kr.mimevik.heydealer.remote.enums

import ya.c_2

/**
 * This has no DataConvertible conversion back; Tier.toRemote builds it.
 */
enum class PermissionStepRequest {
    @c_2("first")
    FIRST,

    @c_2("second")
    SECOND,

    @c_2("third")
    THIRD
}
