package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.RepairType
import ya.c_2

enum class SelreNixTypeResponse : DataConvertible<RepairType> {
    @c_2("none")
    NONE,

    @c_2("exchange")
    EXCHANGE,

    @c_2("weld")
    WELD,

    @c_2("painted")
    PAINTED;

    /**
     * No else branch, so a new constant here will not compile until it is mapped to a RepairType.
     */
    override fun toData(): RepairType = when (this) {
        NONE -> RepairType.NONE
        EXCHANGE -> RepairType.EXCHANGE
        WELD -> RepairType.WELD
        PAINTED -> RepairType.PAINTED
    }
}
