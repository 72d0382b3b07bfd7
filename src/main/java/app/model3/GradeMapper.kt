package app.model3

import app.common.Grade as DomainGrade

fun DomainGrade.toGrade(): Grade {
    return when (this) {
        DomainGrade.A -> Grade.A
        DomainGrade.B -> Grade.B
        DomainGrade.C -> Grade.C
    }
}
