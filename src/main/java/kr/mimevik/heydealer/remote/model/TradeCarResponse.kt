/*
 * Trade car record read by Gson. Its nested responses for auction, detail, etc, trade, user,
 * status, progress and pre-inspection are each converted by their own toData when the whole record
 * is turned into a TradeCarEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.TradeCarEntity
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import com.google.gson.annotations.SerializedName

data class TradeCarResponse(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("auction")
    val auction: AuctionResponse,
    @SerializedName("detail")
    val detail: CarDetailResponse,
    @SerializedName("etc")
    val etc: CarEtcResponse,
    @SerializedName("trade")
    val trade: CarTradeResponse,
    @SerializedName("user")
    val user: CarUserResponse,
    @SerializedName("status")
    val status: CarStatusResponse,
    @SerializedName("status_display")
    val statusDisplay: String,
    @SerializedName("progress")
    val progress: CarProgressResponse,
    @SerializedName("pre_inspection")
    val preInspection: PreInspectionResponse?
) : DataConvertible<TradeCarEntity> {
    /**
     * Calls toData on each nested response. preInspection is the only nullable field and is
     * converted only when present. hashId and statusDisplay are copied unchanged.
     */
    override fun toData(): TradeCarEntity {
        return TradeCarEntity(
            hashId = hashId,
            auction = auction.toData(),
            detail = detail.toData(),
            etc = etc.toData(),
            trade = trade.toData(),
            user = user.toData(),
            status = status.toData(),
            statusDisplay = statusDisplay,
            progress = progress.toData(),
            preInspection = preInspection?.toData()
        )
    }
}
