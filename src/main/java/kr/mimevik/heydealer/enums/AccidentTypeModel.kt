package kr.mimevik.heydealer.enums

import app.common.AccidentStatus

enum class AccidentTypeModel(val display: String) {
    ACCIDENT("교환/판금 있음"),
    NONE("교환/판금 없음"),
    UNCERTAIN("사고유무 모름");

    /**
     * The when has no else branch, so a new constant will not compile until it is mapped.
     */
    fun toDomain(): AccidentStatus {
        return when (this) {
            ACCIDENT -> AccidentStatus.ACCIDENT
            NONE -> AccidentStatus.NONE
            UNCERTAIN -> AccidentStatus.UNCERTAIN
        }
    }
}
