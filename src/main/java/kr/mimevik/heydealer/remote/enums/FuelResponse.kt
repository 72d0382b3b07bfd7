/*
 * Fuel types read by Gson from the server's lowercase strings.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class FuelResponse {

    @SerializedName("gasoline")
    GASOLINE,

    @SerializedName("diesel")
    DIESEL,

    @SerializedName("lpg")
    LPG,

    @SerializedName("lpg_restricted")
    LPG_RESTRICTED,

    @SerializedName("lpg_general")
    LPG_GENERAL,

    @SerializedName("hybrid")
    HYBRID,

    @SerializedName("electric")
    ELECTRIC,

    @SerializedName("bifuel")
    BIFUEL,

    @SerializedName("hydrogen")
    HYDROGEN;

    /**
     * Only ELECTRIC and HYDROGEN count as eco. HYBRID, BIFUEL and the gasoline, diesel and LPG
     * kinds return false, and any constant added later falls through else to false.
     */
    fun isEco(): Boolean {
        return when (this) {
            ELECTRIC -> true
            HYDROGEN -> true
            else -> false
        }
    }
}
