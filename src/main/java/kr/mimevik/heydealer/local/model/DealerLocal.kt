/*
 * Holds a dealer in local form and turns it back into a DealerEntity through toData. Each nested
 * type converts itself the same way. The dealer's toData reaches the nested types through safe
 * calls, so a missing brand manager, reduction review or badge stays null in the entity.
 * ReductionReview in turn hands off to its Manager.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.DealerEntity

/**
 * hashId is kept here but not passed to DealerEntity, so a trip to the entity and back needs the
 * id supplied again to toLocal.
 */
data class DealerLocal(
    val hashId: String,
    val backgroundImageUrl: String,
    val fullName: String,
    val description: String,
    val brandManager: BrandManager?,
    val introduction: String,
    val officeDisplay: String,
    val profileImageUrl: String,
    val rating: Float,
    val tradedCarsCount: Int,
    val reductionReview: ReductionReview?,
    val reviewCount: Int,
    val badge: Badge?,
) : DataConvertible<DealerEntity> {

    /**
     * Every field except hashId is copied, and each nested object becomes a new entity object
     * built by its own toData.
     */
    override fun toData(): DealerEntity =
        DealerEntity(
            backgroundImageUrl = backgroundImageUrl,
            fullName = fullName,
            description = description,
            brandManager = brandManager?.toData(),
            introduction = introduction,
            officeDisplay = officeDisplay,
            profileImageUrl = profileImageUrl,
            rating = rating,
            tradedCarsCount = tradedCarsCount,
            reductionReview = reductionReview?.toData(),
            reviewCount = reviewCount,
            badge = badge?.toData(),
        )

    data class BrandManager(
        val imageUrl: String,
        val name: String,
    ) : DataConvertible<DealerEntity.BrandManager> {
        override fun toData(): DealerEntity.BrandManager =
            DealerEntity.BrandManager(imageUrl = imageUrl, name = name)
    }

    /**
     * helpText is the badge's only nullable field and passes through as null when absent.
     */
    data class Badge(
        val imageUrl: String,
        val title: String,
        val content: String,
        val helpText: String?,
    ) : DataConvertible<DealerEntity.Badge> {

        override fun toData(): DealerEntity.Badge =
            DealerEntity.Badge(
                imageUrl = imageUrl,
                title = title,
                content = content,
                helpText = helpText,
            )
    }

    data class ReductionReview(
        val manager: Manager,
    ) : DataConvertible<DealerEntity.ReductionReview> {

        /**
         * The manager is passed by position, so this relies on it being the first constructor
         * parameter of DealerEntity.ReductionReview.
         */
        override fun toData(): DealerEntity.ReductionReview =
            DealerEntity.ReductionReview(
                manager.toData(),
            )

        data class Manager(
            val name: String,
            val backgroundImageUrl: String,
        ) : DataConvertible<DealerEntity.ReductionReview.Manager> {

            override fun toData(): DealerEntity.ReductionReview.Manager =
                DealerEntity.ReductionReview.Manager(
                    name = name,
                    backgroundImageUrl = backgroundImageUrl,
                )
        }
    }
}
