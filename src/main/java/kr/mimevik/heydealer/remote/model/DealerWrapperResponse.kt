/*
 * Turns a JSON object with "basic_information" and "reviews" parts into a single DealerEntity.
 * Gson fills both parts. toData then flattens them, converting the nested optional parts and
 * pairing the manager fields.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.DealerEntity
import com.google.gson.annotations.SerializedName

data class DealerWrapperResponse(
    @SerializedName("basic_information") val information: DealerResponse,
    @SerializedName("reviews") val review: Review
) : DataConvertible<DealerEntity> {

    /**
     * This is a computed getter, so it is rebuilt on every read. If either field is null the
     * result is null, so a name without an image gives no BrandManager.
     */
    private val brandManager: DealerEntity.BrandManager?
        get() = if (information.managerImageUrl == null || information.managerName == null) {
            null
        } else {
            DealerEntity.BrandManager(information.managerImageUrl, information.managerName)
        }

    override fun toData(): DealerEntity {
        // The arguments are positional, so their order must match DealerEntity's constructor
        // exactly.
        return DealerEntity(
            information.backgroundImageUrl,
            information.fullName,
            information.description,
            brandManager,
            information.introduction,
            information.officeDisplay,
            information.profileImageUrl,
            information.rating,
            information.tradedCarsCount,
            information.reductionReview?.toData(),
            review.reviewCount,
            information.badge?.toData()
        )
    }

    /**
     * Only reviews_count is read from the "reviews" object.
     */
    data class Review(
        @SerializedName("reviews_count") val reviewCount: Int
    )
}
