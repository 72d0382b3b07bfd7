/*
 * Turns a Gson-parsed car summary from the server into the app's SummaryCarEntity. The top-level
 * toData hands status, detail, register and etc to their own toData, so each layer maps only its
 * own fields and the call tree follows the JSON nesting. Optional parts such as highest_bid,
 * selected_bid and gifticon are converted with safe calls, so a missing block stays null in the
 * entity. Only Etc reshapes its data instead of copying it field by field.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.AvailabilityState
import app.entity.SummaryCarEntity
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SummaryCarResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("status") val status: CarStatusResponse,
    @SerializedName("status_display") val statusDisplay: String,
    @SerializedName("detail") val detail: Detail,
    @SerializedName("register") val register: Register,
    @SerializedName("etc") val etc: Etc,
) : DataConvertible<SummaryCarEntity> {
    /**
     * Copies fields one by one; each nested block converts itself, so a change to a nested mapping
     * belongs in that nested class, not here.
     */
    override fun toData(): SummaryCarEntity = SummaryCarEntity(
        hashId = hashId,
        status = status.toData(),
        statusDisplay = statusDisplay,
        detail = detail.toData(),
        register = register.toData(),
        etc = etc.toData(),
    )

    data class Auction(
        @SerializedName("bids_count") val bidsCount: Int,
        @SerializedName("highest_bid") val highestBid: Bid?,
        @SerializedName("scheduled_at") val scheduledAt: Date?,
        @SerializedName("selected_bid") val selectedBid: Bid?,
        @SerializedName("status_message_summary") val statusMessageSummary: String?,
        @SerializedName("status_process") val statusProcess: String?,
        @SerializedName("waiting_number") val waitingNumber: Int?,
        @SerializedName("is_retry_available") val isRetryAvailable: Boolean,
    ) : DataConvertible<SummaryCarEntity.Auction> {
        // Dates, counts and strings pass through unchanged; only the two bids need converting, and
        // a null bid stays null.
        override fun toData(): SummaryCarEntity.Auction = SummaryCarEntity.Auction(
            bidsCount = bidsCount,
            highestBid = highestBid?.toData(),
            scheduledAt = scheduledAt,
            selectedBid = selectedBid?.toData(),
            statusMessageSummary = statusMessageSummary,
            statusProcess = statusProcess,
            waitingNumber = waitingNumber,
            isRetryAvailable = isRetryAvailable,
        )

        data class Bid(
            @SerializedName("price") val price: Int,
            @SerializedName("full_name") val fullName: String,
        ) : DataConvertible<SummaryCarEntity.Auction.Bid> {
            override fun toData(): SummaryCarEntity.Auction.Bid = SummaryCarEntity.Auction.Bid(
                price = price,
                fullName = fullName,
            )
        }
    }

    data class Detail(
        @SerializedName("main_image_url") val mainImageUrl: String,
        @SerializedName("car_number") val carNumber: String?,
        @SerializedName("model_part_name") val modelPartName: String?,
    ) : DataConvertible<SummaryCarEntity.Detail> {
        /**
         * Car number and model part name may be null and are passed on as they are; only the main
         * image URL is declared non-null.
         */
        override fun toData(): SummaryCarEntity.Detail = SummaryCarEntity.Detail(
            mainImageUrl = mainImageUrl,
            carNumber = carNumber,
            modelPartName = modelPartName,
        )
    }

    data class Register(
        @SerializedName("step") val step: CarRegisterStepResponse,
    ) : DataConvertible<SummaryCarEntity.Register> {
        override fun toData(): SummaryCarEntity.Register = SummaryCarEntity.Register(
            step = step.toData(),
        )
    }

    data class Etc(
        @SerializedName("gifticon") val gifticon: GifticonResponse?,
        @SerializedName("deletion_info") val deletionInfo: CarDeletionInfoResponse,
        @SerializedName("is_status_changed") val isStatusChanged: Boolean,
    ) : DataConvertible<SummaryCarEntity.Etc> {
        /**
         * Converts deletion_info into an AvailabilityState and keeps only the popup's title and
         * content.
         */
        override fun toData(): SummaryCarEntity.Etc = SummaryCarEntity.Etc(
            gifticon = gifticon?.toData(),
            // Deletion is only offered when the server allows it and supplies a confirmation popup
            deletionInfo = if (deletionInfo.isDeletable && deletionInfo.confirmationPopup != null) {
                // The popup is read directly here because the condition above has already checked
                // that it is not null. Its content becomes the content.
                AvailabilityState.Available(
                    title = deletionInfo.confirmationPopup.title,
                    content = deletionInfo.confirmationPopup.content,
                )
            } else {
                // Unavailable carries no data. With is_deletable true but no confirmation popup,
                // or with is_deletable false and a popup present, the popup's text is discarded.
                AvailabilityState.Unavailable
            },
            isStatusChanged = isStatusChanged,
        )
    }
}
