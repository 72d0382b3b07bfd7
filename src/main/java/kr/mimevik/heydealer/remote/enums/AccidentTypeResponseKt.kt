/*
 * Reverses AccidentTypeResponse.toData, so a constant added to either enum needs a case in both
 * mappings.
 */
@file:JvmName("AccidentTypeResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.AccidentStatusView

fun AccidentStatusView.toRemote(): AccidentTypeResponse = when (this) {
    AccidentStatusView.ACCIDENT -> AccidentTypeResponse.ACCIDENT
    AccidentStatusView.NONE -> AccidentTypeResponse.NONE
    AccidentStatusView.UNCERTAIN -> AccidentTypeResponse.UNCERTAIN
}
