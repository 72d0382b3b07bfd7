package kr.mimevik.heydealer.remote.model

import json.ApiValue

/**
 * Wraps the list sent under "image_urls"; the list type is non-null.
 */
data class PartsImageWrapperResponse(
    @ApiValue("image_urls")
    val imageUrls: List<String>
)
