/*
 * Holds a header and the self reviews shown for recent reviews, with an EMPTY instance that serves
 * as the "no data" value.
 */
package app.review

import kr.mimevik.heydealer.model.SelfReviewModel
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.model.SimilarCarModel

data class RecentReviewInfoModel(
    val header: Header,
    val reviews: List<SelfReviewModel>,
) {
    /**
     * Uses data-class equality, so any instance equal field by field to EMPTY also counts as
     * empty.
     */
    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = RecentReviewInfoModel(Header.EMPTY, emptyList())
    }

    data class Header(
        val title: String,
        val similarCarInfo: SimilarCarInfoModel,
        val hasReview: Boolean,
    ) {
        /**
         * These three are read from similarCarInfo once at construction and are not constructor
         * properties, so equals and copy ignore them.
         */
        val hasSimilarCar: Boolean = similarCarInfo.hasSimilarCar

        val hasMoreSimilarCar: Boolean = similarCarInfo.hasMoreSimilarCar

        val similarCarsSummary: List<SimilarCarModel> = similarCarInfo.similarCarsSummary

        companion object {
            val EMPTY = Header("", SimilarCarInfoModel.EMPTY, false)
        }
    }
}
