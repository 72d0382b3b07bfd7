/*
 * Holds a dealer's profile as Gson reads it from JSON, with each property bound to its snake_case
 * key by @SerializedName. The outer class has no toData of its own: DealerWrapperResponse reads
 * its fields and builds the DealerEntity. The nested ReductionReview and Badge each convert
 * themselves into their DealerEntity counterparts.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.DealerEntity
import com.google.gson.annotations.SerializedName

/**
 * managerImageUrl and managerName are nullable, and they become a BrandManager only when both are
 * present.
 */
data class DealerResponse(
    @SerializedName("background_image_url") val backgroundImageUrl: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("description") val description: String,
    @SerializedName("manager_image_url") val managerImageUrl: String?,
    @SerializedName("manager_name") val managerName: String?,
    @SerializedName("introduction") val introduction: String,
    @SerializedName("office_display") val officeDisplay: String,
    @SerializedName("profile_image_url") val profileImageUrl: String,
    @SerializedName("ratings") val rating: Float,
    @SerializedName("traded_cars_count") val tradedCarsCount: Int,
    @SerializedName("reduction_review") val reductionReview: ReductionReview?,
    @SerializedName("badge") val badge: Badge?,
) {

    /**
     * The whole reduction review is nullable, so the caller converts it with a safe call and a
     * missing value stays null.
     */
    data class ReductionReview(
        @SerializedName("manager") val manager: Manager,
    ) : DataConvertible<DealerEntity.ReductionReview> {

        override fun toData(): DealerEntity.ReductionReview {
            // Conversion is delegated downward, so the entity gets a converted Manager rather than
            // this response type.
            return DealerEntity.ReductionReview(manager.toData())
        }

        /**
         * Both fields are non-null and are copied unchanged into the entity.
         */
        data class Manager(
            @SerializedName("name") val name: String,
            @SerializedName("background_image_url") val backgroundImageUrl: String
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
     * The badge is nullable as a whole, but inside it only helpText may be null, and that
     * nullability carries through to DealerEntity.Badge.
     */
    data class Badge(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String,
        @SerializedName("help_text") val helpText: String?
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
