/*
 * Holds the parcelable presentation state of one car in a trade and derives, from its status,
 * trade type and nested models, the flags and the TradeInfoStatusModel section the screen should
 * show. notHasCarInfo and hashCarInfo are computed once when an instance is built, while the other
 * flags are getters evaluated again on each read. The model is immutable: mapFaqHighlight returns
 * a copy with an updated FAQ list, and that copy computes its stored flags again from the same
 * status and detail.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.TradeInfoStatusModel
import kr.mimevik.library.model.TradeTypeModel
import app.util2.ErrorHandler

@Parcelize
data class TradeCarModel(
    val hashId: String,
    val auction: AuctionModel,
    val detail: CarDetailModel,
    val etc: CarEtcModel,
    val trade: kr.mimevik.heydealer.model.CarTradeModel,
    val user: kr.mimevik.heydealer.model.CarUserModel,
    val status: kr.mimevik.heydealer.enums.CarStatusModel,
    val statusDisplay: String,
    val progress: kr.mimevik.heydealer.model.CarProgressModel,
    val preInspection: PreInspectionModel?,
) : Parcelable {
    /**
     * Since && binds tighter than ||, this is true for any PRE_INSPECTING car, or for a Zero trade
     * that was REFUSED; a REFUSED Self trade gives false.
     */
    val notHasCarInfo: Boolean =
        status == CarStatusModel.PRE_INSPECTING || detail.tradeType.isZero && status == CarStatusModel.REFUSED

    val hashCarInfo: Boolean = !notHasCarInfo

    /**
     * Returns a new model and leaves this one as it is. Only FAQs whose hashId matches get isHighlight
     * set to the argument; the rest keep their value. With no match, the result equals this model.
     */
    fun mapFaqHighlight(faqHashId: String, isHighlight: Boolean): TradeCarModel {
        val newFaqList = etc.faqs.map { faq ->
            if (faq.hashId == faqHashId) {
                faq.copy(isHighlight = isHighlight)
            } else {
                faq
            }
        }

        // Copying etc with the new list keeps every other field of this model and of etc
        // unchanged.
        return copy(etc = etc.copy(faqs = newFaqList))
    }

    val needShowIdCard: Boolean
        get() {
            // With no selected user, category is null, neither comparison matches and the result
            // is false; only EXPORT or SCRAP dealers require the ID card.
            val isUserCategoryRequired = trade.selectedUser?.dealerCategory.let { category ->
                category == kr.mimevik.heydealer.enums.DealerCategoryModel.EXPORT ||
                        category == kr.mimevik.heydealer.enums.DealerCategoryModel.SCRAP
            } ?: false
            val isShow = !trade.idCardUploaded && status == kr.mimevik.heydealer.enums.CarStatusModel.SELECTED && isUserCategoryRequired

            return isShow
        }

    val needShowScheduleChoicePopup: Boolean
        get() = status == CarStatusModel.SELECTED &&
                auction.scheduleChoiceStatus is kr.mimevik.heydealer.model.ScheduleChoiceStatusModel.Complete &&
                detail.tradeType.isSelf

    val needShowTradeResult: Boolean
        get() = trade.tradeStatus == kr.mimevik.heydealer.enums.TradeStatusModel.TRADED && detail.tradeType.isSelf

    /**
     * This reads tradeInfoStatus, so it can be true only for APPROVED or ENDED cars on a Zero
     * trade, which map to UNTACT_BID; a TEMP status is recorded as an error again on each read.
     */
    val needShowZeroBidDealers: Boolean
        get() = (
                tradeInfoStatus == kr.mimevik.heydealer.enums.TradeInfoStatusModel.UNTACT_BID
                        && auction.hasBid
                        && etc.abTest.isZeroSellingImprovement
                )

    val tradeInfoStatus: kr.mimevik.heydealer.enums.TradeInfoStatusModel
        get() = when (status) {
            kr.mimevik.heydealer.enums.CarStatusModel.PRE_INSPECTING -> kr.mimevik.heydealer.enums.TradeInfoStatusModel.INSPECTOR

            kr.mimevik.heydealer.enums.CarStatusModel.PENDING,
            kr.mimevik.heydealer.enums.CarStatusModel.EXPIRED,
            kr.mimevik.heydealer.enums.CarStatusModel.POSTPONE,
            -> kr.mimevik.heydealer.enums.TradeInfoStatusModel.MY_CAR

            // TEMP is not expected here; it is reported and treated as MY_CAR
            kr.mimevik.heydealer.enums.CarStatusModel.TEMP -> {
                ErrorHandler.recordError(IllegalStateException("발생할 수 없는 케이스 -> CarStatusModel: $status"))
                kr.mimevik.heydealer.enums.TradeInfoStatusModel.MY_CAR
            }

            kr.mimevik.heydealer.enums.CarStatusModel.FAILED ->
                when (detail.tradeType) {
                    TradeTypeModel.Self -> TradeInfoStatusModel.DEALER
                    TradeTypeModel.Zero -> TradeInfoStatusModel.EMPTY
                }

            kr.mimevik.heydealer.enums.CarStatusModel.IMAGE_PENDING -> kr.mimevik.heydealer.enums.TradeInfoStatusModel.PICTURE

            kr.mimevik.heydealer.enums.CarStatusModel.APPROVED,
            kr.mimevik.heydealer.enums.CarStatusModel.ENDED,
            ->
                when (detail.tradeType) {
                    TradeTypeModel.Self -> TradeInfoStatusModel.BID
                    TradeTypeModel.Zero -> TradeInfoStatusModel.UNTACT_BID
                }

            kr.mimevik.heydealer.enums.CarStatusModel.REFUSED ->
                when (detail.tradeType) {
                    TradeTypeModel.Self -> TradeInfoStatusModel.MY_CAR
                    TradeTypeModel.Zero -> TradeInfoStatusModel.EMPTY
                }

            // Order matters: a non-null bid confirmation text wins over the trade type, so a
            // SELECTED Zero trade with that text yields DEALER_CONFIRM, and without it
            // CONSIGNMENT.
            kr.mimevik.heydealer.enums.CarStatusModel.SELECTED -> when {
                auction.expectedBidConfirmationText != null -> TradeInfoStatusModel.DEALER_CONFIRM
                detail.tradeType.isZero -> TradeInfoStatusModel.CONSIGNMENT
                else -> TradeInfoStatusModel.DEALER
            }

            kr.mimevik.heydealer.enums.CarStatusModel.ABSENCE,
            kr.mimevik.heydealer.enums.CarStatusModel.CONTACTED,
            kr.mimevik.heydealer.enums.CarStatusModel.SCHEDULED,
            -> kr.mimevik.heydealer.enums.TradeInfoStatusModel.DEALER

            // For TRADED and COMPLETED cars, only Zero trades get the UNTACT_RESULT section; Self
            // trades get DEALER.
            CarStatusModel.TRADED,
            CarStatusModel.COMPLETED,
            ->
                when (detail.tradeType) {
                    TradeTypeModel.Self -> TradeInfoStatusModel.DEALER
                    TradeTypeModel.Zero -> TradeInfoStatusModel.UNTACT_RESULT
                }
        }
}
