package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * Holds one flag and, unlike CarProgressResponse, has no toData conversion.
 */
data class CarModifiableResponse(
    @c_2("is_available")
    val isAvailable: Boolean
)
