/*
 * Holds whether a car can be deleted and, when present, the title and content of a confirmation
 * popup, as read from JSON.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class CarDeletionInfoResponse(
    @SerializedName("is_deletable")
    val isDeletable: Boolean,
    @SerializedName("confirmation_popup")
    val confirmationPopup: ConfirmationPopup?,
) {

    data class ConfirmationPopup(
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String
    )

}
