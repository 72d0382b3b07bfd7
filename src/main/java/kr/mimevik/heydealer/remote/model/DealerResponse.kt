package kr.mimevik.heydealer.remote.model

import app.entity.DealerEntity
import io.DataConvertible
import annotation.ApiValue

/**
 * Not converted by itself; DealerWrapperResponse maps it, folding the two nullable manager fields
 * into one optional brand manager. The "ratings" key fills the singular rating field.
 */
data class DealerResponse(
    @ApiValue("background_image_url") val backgroundImageUrl: String,
    @ApiValue("full_name") val fullName: String,
    @ApiValue("description") val description: String,
    @ApiValue("manager_image_url") val managerImageUrl: String?,
    @ApiValue("manager_name") val managerName: String?,
    @ApiValue("introduction") val introduction: String,
    @ApiValue("office_display") val officeDisplay: String,
    @ApiValue("profile_image_url") val profileImageUrl: String,
    @ApiValue("ratings") val rating: Float,
    @ApiValue("traded_cars_count") val tradedCarsCount: Int,
    @ApiValue("reduction_review") val reductionReview: ReductionReview?,
    @ApiValue("badge") val badge: Badge?,
) {

    /**
     * Null when the dealer has no reduction review. When it is present, its manager object is
     * required.
     */
    data class ReductionReview(
        @ApiValue("manager") val manager: Manager,
    ) : DataConvertible<DealerEntity.ReductionReview> {

        override fun toData(): DealerEntity.ReductionReview {
            return DealerEntity.ReductionReview(manager.toData())
        }

        data class Manager(
            @ApiValue("name") val name: String,
            @ApiValue("background_image_url") val backgroundImageUrl: String
        ) : DataConvertible<DealerEntity.ReductionReview.Manager> {

            override fun toData(): DealerEntity.ReductionReview.Manager {
                return DealerEntity.ReductionReview.Manager(
                    name = name,
                    backgroundImageUrl = backgroundImageUrl
                )
            }
        }
    }

    /**
     * Optional dealer badge. Only helpText may be absent, and null is passed through to the entity
     * unchanged.
     */
    data class Badge(
        @ApiValue("image_url") val imageUrl: String,
        @ApiValue("title") val title: String,
        @ApiValue("content") val content: String,
        @ApiValue("help_text") val helpText: String?
    ) : DataConvertible<DealerEntity.Badge> {

        override fun toData(): DealerEntity.Badge {
            return DealerEntity.Badge(
                imageUrl = imageUrl,
                title = title,
                content = content,
                helpText = helpText
            )
        }
    }
}
