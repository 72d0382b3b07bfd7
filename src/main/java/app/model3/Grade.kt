package app.model3

import app.common.Grade as DomainGrade
import app.entity2.ToDomainMapper

enum class Grade : ToDomainMapper<DomainGrade> {
    A,
    B,
    C;

    /**
     * Inverse of DomainGrade.toGrade, so add any new constant to both mappings at once.
     */
    override fun toDomainModel(): DomainGrade {
        return when (this) {
            A -> DomainGrade.A
            B -> DomainGrade.B
            C -> DomainGrade.C
        }
    }
}
