/*
 * Eight inspection sections for the view, each converted to the Section of the same name. With no
 * else branch, a new constant here must get a branch, while one added only to Section stays
 * unmapped.
 */
package app.model3

import app.common.Section
import app.entity2.ToDomainMapper

enum class InspectionItemView: ToDomainMapper<Section> {
    PLATE, AUCTION, CUSTOMER_PROTECTION, REDUCTION_REVIEW, MODEL_HS, MODEL_2, MODEL_3, MODEL_4;

    override fun toDomainModel(): Section {
        return when (this) {
            PLATE -> Section.PLATE
            AUCTION -> Section.AUCTION
            CUSTOMER_PROTECTION -> Section.CUSTOMER_PROTECTION
            REDUCTION_REVIEW -> Section.REDUCTION_REVIEW
            MODEL_HS -> Section.MODEL_HS
            MODEL_2 -> Section.MODEL_2
            MODEL_3 -> Section.MODEL_3
            MODEL_4 -> Section.MODEL_4
        }
    }
}
