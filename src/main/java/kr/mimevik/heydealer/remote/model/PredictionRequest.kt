package kr.mimevik.heydealer.remote.model

import json.ApiValue

/**
 * Property names differ from wire keys: the "_high" keys hold the complete flags and the "_low"
 * keys the not-complete flags.
 */
data class PredictionRequest(
    @ApiValue("register_high")
    val isRegisterComplete: Boolean,
    @ApiValue("register_low")
    val isRegisterNotComplete: Boolean,
    @ApiValue("trade_high")
    val isTradeComplete: Boolean,
    @ApiValue("trade_low")
    val isTradeNotComplete: Boolean
)
