package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import serialization.ApiValue

/**
 * Every field defaults to null, so callers set only the accident parts they change.
 */
data class ModifyAccidentInfoRequest(
    @ApiValue("accident_repairs")
    val accidentRepairs: List<RegisterSelreNixResponse>? = null,
    @ApiValue("accident_description")
    val accidentDescription: String? = null,
    @ApiValue("accident")
    val accidentType: AccidentTypeResponse? = null,
)
