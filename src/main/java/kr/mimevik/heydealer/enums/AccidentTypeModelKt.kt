@file:JvmName("AccidentTypeModelKt")

package kr.mimevik.heydealer.enums

import app.common.AccidentStatus

fun AccidentStatus.toPresentation(): AccidentTypeModel {
    return when (this) {
        AccidentStatus.ACCIDENT -> AccidentTypeModel.ACCIDENT
        AccidentStatus.NONE -> AccidentTypeModel.NONE
        AccidentStatus.UNCERTAIN -> AccidentTypeModel.UNCERTAIN
    }
}
