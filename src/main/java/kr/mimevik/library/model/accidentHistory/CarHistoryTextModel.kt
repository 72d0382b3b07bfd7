/*
 * One label/value text row, with a warning flag that defaults to false.
 */
package kr.mimevik.library.model.accidentHistory

data class CarHistoryTextModel(val label: String, val value: String, val warning: Boolean = false)
