/*
 * Turns a deserialized trade response into a CarTradeEntity, from its nested review, reduction
 * review and manager objects down to plain fields. The top-level toData copies scalar fields as
 * they are and calls toData on each nested response. The nested classes do the same for their own
 * children, so the conversion runs down the object tree in one pass. Nullable nested values are
 * converted only when present; the top-level result keeps them as null.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import com.google.gson.annotations.SerializedName
import app.entity.CarTradeEntity
import kr.mimevik.heydealer.remote.enums.TradeStatusResponse
import java.util.Date

/**
 * Each property is bound to its snake_case JSON key by SerializedName. The key with "_2_" fills
 * the Back image property and the unnumbered key fills the Front one. erasureCertificateImageUrl
 * has no entity field of its own and is read only as a fallback for the registration image. Of the
 * id card, only the upload flag is used.
 */
data class CarTradeResponse(
    @SerializedName("inspection_images")
    val inspectionImages: List<ImageInfoResponse>?,
    @SerializedName("inspection_records_image_2_url")
    val inspectionRecordsImageBackUrl: String?,
    @SerializedName("inspection_records_image_url")
    val inspectionRecordsImageFrontUrl: String?,
    @SerializedName("inspection_result")
    val inspectionResult: String?,
    @SerializedName("is_inspection_records_reported")
    val isInspectionRecordsReported: Boolean,
    @SerializedName("is_registration_reported")
    val isRegistrationReported: Boolean,
    @SerializedName("registration_image_url")
    val registrationImageUrl: String?,
    @SerializedName("registration_scheduled_at")
    val registrationScheduledAt: Date?,
    @SerializedName("erasure_certificate_image_url")
    val erasureCertificateImageUrl: String?,
    @SerializedName("review")
    val review: Review?,
    @SerializedName("trade_status")
    val tradeStatus: TradeStatusResponse?,
    @SerializedName("traded_price")
    val tradedPrice: Int?,
    @SerializedName("reductions")
    val reductions: List<ReductionResponse>?,
    @SerializedName("is_trade_result_reported")
    val isTradeResultReported: Boolean,
    @SerializedName("reduction_review")
    val reductionReview: ReductionReview?,
    @SerializedName("reduction_review_manager")
    val reductionReviewManager: ReductionReviewManager?,
    @SerializedName("review_available_days_left")
    val reviewAvailableDaysLeft: Int?,
    @SerializedName("selected_user")
    val selectedUser: SelectedUserResponse?,
    @SerializedName("id_card")
    val idCard: IdCardResponse,
    @SerializedName("is_categorized_reduction_enabled")
    val isCategorizedReductionEnabled: Boolean,
) : DataConvertible<CarTradeEntity> {
    // Only the upload state of the id card reaches the entity, through idCard.isUploaded, so
    // idCard is dereferenced without a null check and the response is expected to carry it. Each
    // list item is converted through ListMapper, so its element types must also be
    // DataConvertible.
    override fun toData(): CarTradeEntity = CarTradeEntity(
        inspectionImages = inspectionImages?.let { inspectionImages.toDataList() },
        inspectionRecordsImageBackUrl = inspectionRecordsImageBackUrl,
        inspectionRecordsImageFrontUrl = inspectionRecordsImageFrontUrl,
        inspectionResult = inspectionResult,
        isInspectionRecordsReported = isInspectionRecordsReported,
        isRegistrationReported = isRegistrationReported,
        // Falls back to the erasure certificate image when no registration image is present
        registrationImageUrl = registrationImageUrl ?: erasureCertificateImageUrl,
        registrationScheduledAt = registrationScheduledAt,
        review = review?.toData(),
        tradeStatus = tradeStatus?.toData(),
        tradedPrice = tradedPrice,
        reductions = reductions?.let { it.toDataList() },
        isTradeResultReported = isTradeResultReported,
        reductionReview = reductionReview?.toData(),
        reductionReviewManager = reductionReviewManager?.toData(),
        reviewAvailableDaysLeft = reviewAvailableDaysLeft,
        selectedUser = selectedUser?.toData(),
        idCardUploaded = idCard.isUploaded,
        isCategorizedReductionEnabled = isCategorizedReductionEnabled,
    )

    // A review is copied field by field. Its reply is converted only when present, and the entity
    // receives it under the name reviewReplyEntity. isPrivate stays nullable, so a missing value
    // reaches the entity as null, not false.
    data class Review(
        @SerializedName("content")
        val content: String?,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("is_inputted")
        val isInputted: Boolean,
        @SerializedName("inputted_at_display")
        val inputtedAtDisplay: String,
        @SerializedName("rating")
        val rating: Float,
        @SerializedName("is_private")
        val isPrivate: Boolean?,
        @SerializedName("review_reply")
        val reviewReplyResponse: ReviewReplyResponse?,
    ) : DataConvertible<CarTradeEntity.Review> {
        override fun toData() : CarTradeEntity.Review {
            // rating is passed through as a Float with no rounding or range check, so the entity
            // holds exactly what the JSON sent.
            return CarTradeEntity.Review(
                content = content,
                hashId = hashId,
                imageUrl = imageUrl,
                isInputted = isInputted,
                inputtedAtDisplay = inputtedAtDisplay,
                rating = rating,
                isPrivate = isPrivate,
                reviewReplyEntity = reviewReplyResponse?.toData(),
            )
        }
    }

    // Every field is declared non-null, so toData converts manager and status directly without
    // safe calls. This differs from the top-level conversion, which guards each nested object with
    // a null check.
    data class ReductionReview(
        @SerializedName("comment")
        val comment: String,
        @SerializedName("manager")
        val manager: ReductionReviewManager,
        @SerializedName("status")
        val status: ReductionReviewStatusResponse,
        @SerializedName("status_display")
        val statusDisplay: String,
    ) : DataConvertible<CarTradeEntity.ReductionReview> {
        /**
         * The manager goes through ReductionReviewManager.toData and the status through its own
         * response type's toData. statusDisplay is copied as received rather than derived from
         * status.
         */
        override fun toData(): CarTradeEntity.ReductionReview =
            CarTradeEntity.ReductionReview(
                comment = comment,
                manager = manager.toData(),
                status = status.toData(),
                statusDisplay = statusDisplay,
            )
    }

    // The same type fills both the manager inside ReductionReview and the top-level
    // reductionReviewManager field. As a result, both routes produce their entity through this one
    // toData.
    data class ReductionReviewManager(
        @SerializedName("name")
        val name: String,
        @SerializedName("thumbnail_image_url")
        val thumbnailImageUrl: String,
    ) : DataConvertible<CarTradeEntity.ReductionReviewManager> {
        /**
         * Both fields are non-null strings and are copied unchanged, with no default applied to
         * the thumbnail URL.
         */
        override fun toData(): CarTradeEntity.ReductionReviewManager =
            CarTradeEntity.ReductionReviewManager(
                name = name,
                thumbnailImageUrl = thumbnailImageUrl,
            )
    }
}
