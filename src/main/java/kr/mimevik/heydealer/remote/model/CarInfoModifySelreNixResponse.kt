package kr.mimevik.heydealer.remote.model

import json.ApiValue
import kr.mimevik.library.remote.model.SelreNixResponse

/**
 * Wraps the top-level "accident_repairs" array, which is declared non-null.
 */
data class CarInfoModifySelreNixResponse(
    @ApiValue("accident_repairs") val accidentRepairs: List<SelreNixResponse>,
)
