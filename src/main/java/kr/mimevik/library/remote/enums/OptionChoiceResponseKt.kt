/*
 * Maps an OptionState to the OptionChoiceResponse of the same name, reversing its toData; the when
 * is exhaustive, so any new state must also be added here.
 */
@file:JvmName("OptionChoiceResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.PartState as OptionState

fun OptionState.toRemote(): OptionChoiceResponse {
    return when (this) {
        OptionState.LOADED -> {
            OptionChoiceResponse.LOADED
        }

        OptionState.ABSENT -> {
            OptionChoiceResponse.ABSENT
        }

        OptionState.LOADED_AFTERMARKET -> {
            OptionChoiceResponse.LOADED_AFTERMARKET
        }
    }
}
