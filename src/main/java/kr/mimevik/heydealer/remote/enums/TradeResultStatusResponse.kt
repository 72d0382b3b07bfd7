package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.data.enums.TradeResultStatus
import common.remote.mapper.base.DataMapper

/**
 * Each wire string maps to the TradeResultStatus of the same name. Gson turns unrecognized strings
 * into null.
 */
enum class TradeResultStatusResponse : DataMapper<TradeResultStatus> {
    @SerializedName("traded") TRADED,
    @SerializedName("postpone") POSTPONE,
    @SerializedName("failed") FAILED;

    override fun toData(): TradeResultStatus {
        return when (this) {
            TRADED -> TradeResultStatus.TRADED
            POSTPONE -> TradeResultStatus.POSTPONE
            FAILED -> TradeResultStatus.FAILED
        }
    }
}
