/*
 * Maps cardetail PartLoadState, imported as OptionChoice, onto the OptionChoiceModel of the same
 * name. The exhaustive when needs a case for every value.
 */
@file:JvmName("OptionChoiceModelKt")

package kr.mimevik.heydealer.enums

import cardetail.PartLoadState as OptionChoice

fun OptionChoice.toPresentation() = when (this) {
    OptionChoice.LOADED -> OptionChoiceModel.LOADED
    OptionChoice.ABSENT -> OptionChoiceModel.ABSENT
    OptionChoice.LOADED_AFTERMARKET -> OptionChoiceModel.LOADED_AFTERMARKET
}
