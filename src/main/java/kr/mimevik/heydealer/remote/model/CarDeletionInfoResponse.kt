package kr.mimevik.heydealer.remote.model

import serialization.ApiValue

/**
 * Has no entity mapping, and confirmationPopup may be absent whatever isDeletable says.
 */
data class CarDeletionInfoResponse(
    @ApiValue("is_deletable")
    val isDeletable: Boolean,
    @ApiValue("confirmation_popup")
    val confirmationPopup: ConfirmationPopup?,
) {

    data class ConfirmationPopup(
        @ApiValue("title")
        val title: String,
        @ApiValue("content")
        val content: String
    )

}
