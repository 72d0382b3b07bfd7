package kr.mimevik.heydealer.remote.model

import app.entity.AvailabilityState
import app.entity.SummaryCarEntity
import io.DataConvertible
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import ya.c_2
import java.util.Date

data class SummaryCarResponse(
    @c_2("hash_id") val hashId: String,
    @c_2("status") val status: CarStatusResponse,
    @c_2("status_display") val statusDisplay: String,
    @c_2("detail") val detail: Detail,
    @c_2("register") val register: Register,
    @c_2("etc") val etc: Etc,
) : DataConvertible<SummaryCarEntity> {
    /**
     * Nested parts and the status enum go through their own toData instead of being copied as they
     * are.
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
        @c_2("bids_count") val bidsCount: Int,
        @c_2("highest_bid") val highestBid: Bid?,
        @c_2("scheduled_at") val scheduledAt: Date?,
        @c_2("selected_bid") val selectedBid: Bid?,
        @c_2("status_message_summary") val statusMessageSummary: String?,
        @c_2("status_process") val statusProcess: String?,
        @c_2("waiting_number") val waitingNumber: Int?,
        @c_2("is_retry_available") val isRetryAvailable: Boolean,
    ) : DataConvertible<SummaryCarEntity.Auction> {
        // Only bids that are present get converted. A missing highest or selected bid stays null,
        // so mapping never fails on it.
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
            @c_2("price") val price: Int,
            @c_2("full_name") val fullName: String,
        ) : DataConvertible<SummaryCarEntity.Auction.Bid> {
            override fun toData(): SummaryCarEntity.Auction.Bid = SummaryCarEntity.Auction.Bid(
                price = price,
                fullName = fullName,
            )
        }
    }

    data class Detail(
        @c_2("main_image_url") val mainImageUrl: String,
        @c_2("car_number") val carNumber: String?,
        @c_2("model_part_name") val modelPartName: String?,
    ) : DataConvertible<SummaryCarEntity.Detail> {
        override fun toData(): SummaryCarEntity.Detail = SummaryCarEntity.Detail(
            mainImageUrl = mainImageUrl,
            carNumber = carNumber,
            modelPartName = modelPartName,
        )
    }

    data class Register(
        @c_2("step") val step: CarRegisterStepResponse,
    ) : DataConvertible<SummaryCarEntity.Register> {
        override fun toData(): SummaryCarEntity.Register = SummaryCarEntity.Register(
            step = step.toData(),
        )
    }

    data class Etc(
        @c_2("gifticon") val gifticon: GifticonResponse?,
        @c_2("deletion_info") val deletionInfo: CarDeletionInfoResponse,
        @c_2("is_status_changed") val isStatusChanged: Boolean,
    ) : DataConvertible<SummaryCarEntity.Etc> {
        /**
         * Deletion info becomes a single availability state, and the raw isDeletable flag is not
         * passed on.
         */
        override fun toData(): SummaryCarEntity.Etc = SummaryCarEntity.Etc(
            gifticon = gifticon?.toData(),
            // Deletion is only offered when the server allows it and supplies a confirmation popup
            deleteAvailabilityState = if (deletionInfo.isDeletable && deletionInfo.confirmationPopup != null) {
                // The popup is read directly here because the condition above has already checked
                // that it is not null. Its content becomes the description.
                AvailabilityState.Available(
                    title = deletionInfo.confirmationPopup.title,
                    description = deletionInfo.confirmationPopup.content,
                )
            } else {
                // This branch covers a car the server marks as not deletable, and also a deletable
                // car with no confirmation popup.
                AvailabilityState.Unavailable
            },
            isStatusChanged = isStatusChanged,
        )
    }
}
