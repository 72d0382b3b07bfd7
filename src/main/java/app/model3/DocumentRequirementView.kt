package app.model3

import app.common.Requirement
import app.entity2.ToDomainMapper

/**
 * NONE is an explicit level, mapped to Requirement.NONE rather than left null.
 */
enum class DocumentRequirementView: ToDomainMapper<Requirement> {
    REQUIRED, RECOMMENDED, NONE;

    override fun toDomainModel(): Requirement {
        return when (this) {
            REQUIRED -> Requirement.REQUIRED
            RECOMMENDED -> Requirement.RECOMMENDED
            NONE -> Requirement.NONE
        }
    }
}
