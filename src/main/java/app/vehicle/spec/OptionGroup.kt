/*
 * Five option categories on the data side, converted one-to-one into domain OptionCategory;
 * toOptionGroup undoes this, so both enums must list the same constants.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.OptionCategory

enum class OptionGroup : ToDomainMapper<OptionCategory> {
    MAJOR, SEAT, SAFETY, ADVANCED, BASIC;

    override fun toDomainModel(): OptionCategory {
        return when (this) {
            MAJOR -> OptionCategory.MAJOR
            SEAT -> OptionCategory.SEAT
            SAFETY -> OptionCategory.SAFETY
            ADVANCED -> OptionCategory.ADVANCED
            BASIC -> OptionCategory.BASIC
        }
    }
}
