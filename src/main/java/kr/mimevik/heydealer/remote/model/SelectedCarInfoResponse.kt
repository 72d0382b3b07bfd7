/*
 * Pairs a car's hash id with its meta category and has no JSON annotations.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.CarMetaCategoryResponse

data class SelectedCarInfoResponse(
    val hashId: String,
    val carMetaCategory: CarMetaCategoryResponse,
)
