/*
 * Maps a ProcessStatusView to the TradeStageStatusLocal constant of the same name, reversing
 * TradeStageStatusLocal.toData; because the when has no else, a new status must be mapped here.
 */
@file:JvmName("TradeStageStatusLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.ProcessStatusView

fun ProcessStatusView.toLocal(): TradeStageStatusLocal = when (this) {
    ProcessStatusView.COMPLETED -> TradeStageStatusLocal.COMPLETED
    ProcessStatusView.CANCELLED -> TradeStageStatusLocal.CANCELLED
    ProcessStatusView.PENDING -> TradeStageStatusLocal.PENDING
    ProcessStatusView.PROCEEDING -> TradeStageStatusLocal.PROCEEDING
}
