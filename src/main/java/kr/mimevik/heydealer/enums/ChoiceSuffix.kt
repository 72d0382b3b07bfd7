/*
 * Picks the text suffix shown after an option choice.
 */
package kr.mimevik.heydealer.enums

import kr.mimevik.library.enums.OptionChoiceModel

enum class ChoiceSuffix(val text: String) {
    LOADED("(정품)"),
    LOADED_AFTERMARKET("(사제)"),
    NONE("");

    companion object {
        /**
         * Lets ChoiceSuffix(choice) be called like a constructor. Only LOADED and
         * LOADED_AFTERMARKET get their own suffix; every other choice maps to NONE.
         */
        operator fun invoke(optionChoice: OptionChoiceModel): ChoiceSuffix {
            return when (optionChoice) {
                OptionChoiceModel.LOADED -> LOADED
                OptionChoiceModel.LOADED_AFTERMARKET -> LOADED_AFTERMARKET
                else -> NONE
            }
        }
    }
}
