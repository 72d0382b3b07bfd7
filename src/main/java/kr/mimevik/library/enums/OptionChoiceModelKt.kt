/*
 * Converts option load states between OptionChoiceModel and the domain PartLoadState by matching
 * names, including LOADED_AFTERMARKET. Both whens are exhaustive, so a new state on either side
 * must be mapped here before the code compiles.
 */
package kr.mimevik.library.enums

import cardetail.PartLoadState

/**
 * [OptionChoiceModel] to [PartLoadState]
 */
fun OptionChoiceModel.toDomain() : PartLoadState {
    return when(this) {
        OptionChoiceModel.LOADED -> PartLoadState.LOADED
        OptionChoiceModel.ABSENT -> PartLoadState.ABSENT
        OptionChoiceModel.LOADED_AFTERMARKET -> PartLoadState.LOADED_AFTERMARKET
    }
}

/**
 * [PartLoadState] to [OptionChoiceModel]
 */
fun PartLoadState.toPresentation() : OptionChoiceModel {
    return when(this) {
        PartLoadState.LOADED -> OptionChoiceModel.LOADED
        PartLoadState.ABSENT -> OptionChoiceModel.ABSENT
        PartLoadState.LOADED_AFTERMARKET -> OptionChoiceModel.LOADED_AFTERMARKET
    }
}
