package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.AccidentStatusView
import serialization.ApiValue

enum class AccidentTypeResponse(val key: String) : DataConvertible<AccidentStatusView> {
    @ApiValue("accident")
    ACCIDENT("accident"),

    @ApiValue("none")
    NONE("none"),

    @ApiValue("uncertain")
    UNCERTAIN("uncertain");

    override fun toData(): AccidentStatusView = when (this) {
        ACCIDENT -> AccidentStatusView.ACCIDENT
        NONE -> AccidentStatusView.NONE
        UNCERTAIN -> AccidentStatusView.UNCERTAIN
    }
}
