package kr.mimevik.heydealer.remote.enums

import serialization.ApiValue

enum class FuelResponse {

    @ApiValue("gasoline")
    GASOLINE,

    @ApiValue("diesel")
    DIESEL,

    @ApiValue("lpg")
    LPG,

    @ApiValue("lpg_restricted")
    LPG_RESTRICTED,

    @ApiValue("lpg_general")
    LPG_GENERAL,

    @ApiValue("hybrid")
    HYBRID,

    @ApiValue("electric")
    ELECTRIC,

    @ApiValue("bifuel")
    BIFUEL,

    @ApiValue("hydrogen")
    HYDROGEN;

    /**
     * Only ELECTRIC and HYDROGEN count as eco. HYBRID, BIFUEL and every LPG variant return false.
     */
    fun isEco(): Boolean {
        return when (this) {
            ELECTRIC -> true
            HYDROGEN -> true
            else -> false
        }
    }
}
