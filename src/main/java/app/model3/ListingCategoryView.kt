/*
 * Six listing categories for the view, each turned back into the CarCategory constant of the same
 * name. ETC maps to CarCategory.ETC rather than serving as a catch-all.
 */
package app.model3

import app.common.CarCategory
import app.entity2.ToDomainMapper

enum class ListingCategoryView: ToDomainMapper<CarCategory> {
    NORMAL, BRAND, COMPANY, EXPORT, SCRAP, ETC;

    override fun toDomainModel(): CarCategory {
        return when (this) {
            NORMAL -> CarCategory.NORMAL
            BRAND -> CarCategory.BRAND
            COMPANY -> CarCategory.COMPANY
            EXPORT -> CarCategory.EXPORT
            SCRAP -> CarCategory.SCRAP
            ETC -> CarCategory.ETC
        }
    }
}
