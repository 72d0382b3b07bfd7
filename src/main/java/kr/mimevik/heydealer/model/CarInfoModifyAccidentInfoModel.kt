/*
 * Holds accident values as a data class; only accidentType and accidentDescription may be null.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.AccidentTypeModel

data class CarInfoModifyAccidentInfoModel(
    val accidentType: AccidentTypeModel?,
    val accidentRepairs: List<RegisterSelreNixModel>,
    val myCarAccident: MyCarAccident,
    val accidentDescription: String?
)
