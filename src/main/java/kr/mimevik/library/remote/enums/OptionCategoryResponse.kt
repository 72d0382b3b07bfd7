package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.OptionCategory
import ya.c_2

enum class OptionCategoryResponse : DataConvertible<OptionCategory> {
    @c_2("major")
    MAJOR,

    @c_2("seat")
    SEAT,

    @c_2("safety")
    SAFETY,

    @c_2("advanced")
    ADVANCED,

    @c_2("basic")
    BASIC;

    /**
     * Maps one to one by name with OptionCategory. The exhaustive when makes any added constant a
     * compile error until it is mapped.
     */
    override fun toData(): OptionCategory = when (this) {
        MAJOR -> OptionCategory.MAJOR
        SEAT -> OptionCategory.SEAT
        SAFETY -> OptionCategory.SAFETY
        ADVANCED -> OptionCategory.ADVANCED
        BASIC -> OptionCategory.BASIC
    }
}
