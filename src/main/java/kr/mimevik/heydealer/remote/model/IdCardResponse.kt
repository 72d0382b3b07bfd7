package kr.mimevik.heydealer.remote.model

import serialization.ApiValue

/**
 * Only says whether an ID card was uploaded, with no image data.
 */
data class IdCardResponse(
    @ApiValue("is_uploaded")
    val isUploaded: Boolean
)
