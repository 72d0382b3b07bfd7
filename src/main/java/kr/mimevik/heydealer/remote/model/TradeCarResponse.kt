package kr.mimevik.heydealer.remote.model

import app.entity.TradeCarEntity
import io.DataConvertible
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import ya.c_2

data class TradeCarResponse(
    @c_2("hash_id")
    val hashId: String,
    @c_2("auction")
    val auction: AuctionResponse,
    @c_2("detail")
    val detail: CarDetailResponse,
    @c_2("etc")
    val etc: CarEtcResponse,
    @c_2("trade")
    val trade: CarTradeResponse,
    @c_2("user")
    val user: CarUserResponse,
    @c_2("status")
    val status: CarStatusResponse,
    @c_2("status_display")
    val statusDisplay: String,
    @c_2("progress")
    val progress: CarProgressResponse,
    @c_2("pre_inspection")
    val preInspection: PreInspectionResponse?
) : DataConvertible<TradeCarEntity> {
    /**
     * Every nested response is converted here. Only preInspection may be absent, and it stays
     * null. statusDisplay is copied as given, apart from the status conversion.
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
