/*
 * View enum of checklist entries that converts each one to the ProgressItem constant of the same
 * name. Because the when has no else branch, a constant added here needs a matching branch before
 * it compiles.
 */
package app.model3

import app.common.ProgressItem
import app.entity2.ToDomainMapper

enum class ChecklistItemView: ToDomainMapper<ProgressItem> {
    OWNER_NAME, CAR_SPEC, CAR_META, ESTIMATE_MILEAGE, COMPLETED;

    override fun toDomainModel(): ProgressItem {
        return when (this) {
            OWNER_NAME -> ProgressItem.OWNER_NAME
            CAR_SPEC -> ProgressItem.CAR_SPEC
            CAR_META -> ProgressItem.CAR_META
            ESTIMATE_MILEAGE -> ProgressItem.ESTIMATE_MILEAGE
            COMPLETED -> ProgressItem.COMPLETED
        }
    }
}
