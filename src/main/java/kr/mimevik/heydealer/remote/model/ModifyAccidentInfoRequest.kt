/*
 * Carries the body for editing a car's accident details; every field defaults to null, so a caller
 * can set only the parts being changed.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import com.google.gson.annotations.SerializedName

data class ModifyAccidentInfoRequest(
    @SerializedName("accident_repairs")
    val accidentRepairs: List<RegisterSelreNixResponse>? = null,
    @SerializedName("accident_description")
    val accidentDescription: String? = null,
    @SerializedName("accident")
    val accidentType: AccidentTypeResponse? = null,
)
