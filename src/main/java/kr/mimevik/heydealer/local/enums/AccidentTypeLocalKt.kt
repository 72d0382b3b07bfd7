/*
 * Reverses AccidentTypeLocal.toData by mapping each AccidentStatusView to the AccidentTypeLocal of
 * the same name, so a round trip returns the starting value.
 */
@file:JvmName("AccidentTypeLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.AccidentStatusView

fun AccidentStatusView.toLocal(): AccidentTypeLocal = when (this) {
    AccidentStatusView.ACCIDENT -> AccidentTypeLocal.ACCIDENT
    AccidentStatusView.NONE -> AccidentTypeLocal.NONE
    AccidentStatusView.UNCERTAIN -> AccidentTypeLocal.UNCERTAIN
}
