package kr.mimevik.heydealer.remote.enums

import ya.c_2

/**
 * This has no toData; MediaScopeView.toRemote builds it.
 */
enum class ReviewTypeResponse {
    @c_2("all")
    ALL,

    @c_2("photo")
    PHOTO
}
