package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * Holds only the validity flag and has no toData, so callers read isValid directly.
 */
data class ValidateInfoResponse(
    @c_2("is_valid") val isValid: Boolean,
)
