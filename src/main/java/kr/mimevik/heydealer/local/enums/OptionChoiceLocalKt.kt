/*
 * Inverse of OptionChoiceLocal.toData, mapping each PartState to the OptionChoiceLocal of the same
 * name. The returned when must cover every constant.
 */
@file:JvmName("OptionChoiceLocalKt")

package kr.mimevik.heydealer.local.enums

import app.vehicle.spec.PartState

fun PartState.toLocal(): OptionChoiceLocal {
    return when (this) {
        PartState.LOADED -> OptionChoiceLocal.LOADED
        PartState.ABSENT -> OptionChoiceLocal.ABSENT
        PartState.LOADED_AFTERMARKET -> OptionChoiceLocal.LOADED_AFTERMARKET
    }
}
