/*
 * Maps part-name strings to enum constants, each of which also carries a suffix string, and looks
 * constants up by exact part name.
 */
package kr.mimevik.library.enums

enum class SelreNixParts(val part: String, val suffix: String) {
    /**
     * Only these two pillar constants have a non-empty suffix; the lettered ones use an empty
     * suffix.
     */
    PILLAR_DRIVER("pillar_driver", "_driver"), PILLAR_PASSENGER("pillar_passenger", "_passenger"),
    A_PILLAR_DRIVER("a_pillar_driver", ""),
    B_PILLAR_DRIVER("b_pillar_driver", ""),
    C_PILLAR_DRIVER("c_pillar_driver", ""),
    A_PILLAR_PASSENGER("a_pillar_passenger", ""),
    B_PILLAR_PASSENGER("b_pillar_passenger", ""),
    C_PILLAR_PASSENGER("c_pillar_passenger", "");

    companion object {
        /**
         * Does a linear, case-sensitive match on part; an unknown name returns null.
         */
        fun find(part: String): SelreNixParts? = values().find { it.part == part }
    }
}
