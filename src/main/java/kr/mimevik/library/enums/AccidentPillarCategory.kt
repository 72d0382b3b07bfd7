/*
 * Maps pillar category strings to driver or passenger sides; find returns null for any unmatched
 * string, including different casing.
 */
package kr.mimevik.library.enums

enum class AccidentPillarCategory(val category: String) {
    PILLAR_DRIVER("pillar_driver"),
    PILLAR_PASSENGER("pillar_passenger")
    ;

    companion object {

        fun find(category: String): AccidentPillarCategory? {
            return values().find { it.category == category }
        }

    }
}
