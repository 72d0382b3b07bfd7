package app.entity

import app.entity2.ToDomainMapper
import app.model4.SimilarCar
import java.util.Date

data class SimilarCarEntity(
    val auction: Auction,
    val detail: Detail,
    val hashId: String
) : ToDomainMapper<SimilarCar> {
    override fun toDomainModel(): SimilarCar {
        return SimilarCar(
            auction = auction.toDomainModel(),
            detail = detail.toDomainModel(),
            hashId = hashId,
        )
    }

    /**
     * endedAt is the raw Date while endedAtDisplay is a separate display string; both are carried
     * over and nothing here checks that they agree.
     */
    data class Auction(
        val endedAt: Date,
        val endedAtDisplay: String,
        val bidsCount: Int,
        val highestBidPrice: Int
    ) : ToDomainMapper<SimilarCar.Auction> {
        override fun toDomainModel(): SimilarCar.Auction {
            return SimilarCar.Auction(
                endedAt = endedAt,
                endedAtDisplay = endedAtDisplay,
                bidsCount = bidsCount,
                highestBidPrice = highestBidPrice,
            )
        }
    }

    data class Detail(
        val accidentSummaryDisplay: String,
        val conditionDisplay: String?,
        val gradePartName: String,
        val mainImageUrl: String,
        val mileageDisplay: String,
        val optionDisplay: String,
        val year: Int
    ) : ToDomainMapper<SimilarCar.Detail> {
        /**
         * conditionDisplay is nullable and passed through, so null stays null in the domain
         * Detail; every other field is required.
         */
        override fun toDomainModel(): SimilarCar.Detail {
            return SimilarCar.Detail(
                accidentSummaryDisplay = accidentSummaryDisplay,
                conditionDisplay = conditionDisplay,
                gradePartName = gradePartName,
                mainImageUrl = mainImageUrl,
                mileageDisplay = mileageDisplay,
                optionDisplay = optionDisplay,
                year = year,
            )
        }
    }
}
