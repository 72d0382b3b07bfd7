package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.OptionState
import ya.c_2

enum class OptionChoiceResponse : DataConvertible<OptionState> {
    @c_2("loaded")
    LOADED,

    @c_2("absent")
    ABSENT,

    @c_2("loaded_aftermarket")
    LOADED_AFTERMARKET;

    /**
     * LOADED_AFTERMARKET stays distinct from LOADED. There is no else, so new constants must be
     * mapped here.
     */
    override fun toData(): OptionState = when (this) {
        LOADED -> OptionState.LOADED
        ABSENT -> OptionState.ABSENT
        LOADED_AFTERMARKET -> OptionState.LOADED_AFTERMARKET
    }
}
