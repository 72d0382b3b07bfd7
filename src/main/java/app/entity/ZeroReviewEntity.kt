package app.entity

import app.entity2.ToDomainMapper
import app.model4.ZeroReview

data class ZeroReviewEntity(
    val hashId: String,
    val car: Car,
    val createdAtDisplay: String,
    val title: String,
    val content: String,
    val rating: Float,
    val imageUrl: String,
) : ToDomainMapper<ZeroReview> {

    override fun toDomainModel(): ZeroReview =
        ZeroReview(
            hashId = hashId,
            car = car.toDomainModel(),
            createdAtDisplay = createdAtDisplay,
            title = title,
            content = content,
            rating = rating,
            imageUrl = imageUrl,
        )

    /**
     * The traded price is an Int that passes through unchanged, and the inspector is converted by
     * its own mapper.
     */
    data class Car(
        val tradedPrice: Int,
        val inspector: Inspector,
    ) : ToDomainMapper<ZeroReview.Car> {

        override fun toDomainModel(): ZeroReview.Car =
            ZeroReview.Car(
                tradedPrice = tradedPrice,
                inspector = inspector.toDomainModel(),
            )
    }

    data class Inspector(
        val name: String,
        val profileImageUrl: String,
        val signatureImageUrl: String?,
    ) : ToDomainMapper<ZeroReview.Inspector> {

        /**
         * signatureImageUrl is the only nullable field in the whole review tree, and it stays null
         * when absent.
         */
        override fun toDomainModel(): ZeroReview.Inspector =
            ZeroReview.Inspector(
                name = name,
                profileImageUrl = profileImageUrl,
                signatureImageUrl = signatureImageUrl,
            )
    }
}
