package app.entity

import app.entity2.ToDomainMapper
import app.model4.Dealer
import com.google.gson.annotations.SerializedName

data class DealerEntity(
    @SerializedName("background")
    val backgroundImageUrl: String,
    @SerializedName("name")
    val fullName: String,
    val description: String,
    @SerializedName("brand_manager")
    val brandManager: BrandManager?,
    val introduction: String,
    @SerializedName("office_display")
    val officeDisplay: String,
    @SerializedName("profile_image")
    val profileImageUrl: String,
    val rating: Float,
    @SerializedName("trade_cars_count")
    val tradedCarsCount: Int,
    @SerializedName("reduction_review")
    val reductionReview: ReductionReview?,
    @SerializedName("reviews_count")
    val reviewCount: Int,
    val badge: Badge?,
) : ToDomainMapper<Dealer> {

    /** 딜러 배지 **/
    data class Badge(
        @SerializedName("image")
        val imageUrl: String,
        val title: String,
        val content: String,
        @SerializedName("help_text")
        val helpText: String?,
    ) : ToDomainMapper<Dealer.Badge> {
        /**
         * helpText is the only optional badge field; it passes through as null when absent.
         */
        override fun toDomainModel() =
            Dealer.Badge(
                imageUrl = imageUrl,
                title = title,
                content = content,
                helpText = helpText,
            )
    }

    /** 브랜드 매니저 */
    data class BrandManager(
        @SerializedName("image")
        val imageUrl: String,
        val name: String,
    ) : ToDomainMapper<Dealer.BrandManager> {
        override fun toDomainModel() =
            Dealer.BrandManager(
                imageUrl = imageUrl,
                name = name,
            )
    }

    /** 가격인하가 딜러 리뷰 */
    data class ReductionReview(
        val manager: Manager,
    ) : ToDomainMapper<Dealer.ReductionReview> {
        /**
         * manager is non-nullable, so this always builds a Manager. Only the ReductionReview as a
         * whole can be absent.
         */
        override fun toDomainModel() =
            Dealer.ReductionReview(
                manager.toDomainModel()
            )

        data class Manager(
            @SerializedName("name")
            val name: String,
            @SerializedName("background")
            val backgroundImageUrl: String
        ) : ToDomainMapper<Dealer.ReductionReview.Manager> {
            override fun toDomainModel() =
                Dealer.ReductionReview.Manager(
                    name = name,
                    backgroundImageUrl = backgroundImageUrl,
                )
        }
    }

    /**
     * brandManager, reductionReview and badge use ?. so that each absent section maps to null. All
     * other fields pass through unchanged, including tradedCarsCount and reviewCount, which are
     * read from renamed keys.
     */
    override fun toDomainModel() =
        Dealer(
            backgroundImageUrl = backgroundImageUrl,
            fullName = fullName,
            description = description,
            brandManager = brandManager?.toDomainModel(),
            introduction = introduction,
            officeDisplay = officeDisplay,
            profileImageUrl = profileImageUrl,
            rating = rating,
            tradedCarsCount = tradedCarsCount,
            reductionReview = reductionReview?.toDomainModel(),
            reviewCount = reviewCount,
            badge = badge?.toDomainModel(),
        )
}
