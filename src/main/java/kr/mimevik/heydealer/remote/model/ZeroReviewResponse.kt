package kr.mimevik.heydealer.remote.model

import app.entity.ZeroReviewEntity
import io.DataConvertible
import ya.c_2

/**
 * Every field here is non-null. The only nullable value in this tree is
 * Inspector.signatureImageUrl.
 */
data class ZeroReviewResponse(
    @c_2("hash_id") val hashId: String,
    @c_2("car") val car: Car,
    @c_2("created_at_display") val createdAtDisplay: String,
    @c_2("title") val title: String,
    @c_2("content") val content: String,
    @c_2("rating") val rating: Float,
    @c_2("image_url") val imageUrl: String,
) : DataConvertible<ZeroReviewEntity> {

    /**
     * tradedPrice is copied as an Int with no scaling or conversion.
     */
    data class Car(
        @c_2("traded_price") val tradedPrice: Int,
        @c_2("inspector") val inspector: Inspector,
    ) : DataConvertible<ZeroReviewEntity.ZeroReviewCar> {

        /**
         * The target type is ZeroReviewCar, not a same-named Car entity.
         */
        override fun toData(): ZeroReviewEntity.ZeroReviewCar {
            return ZeroReviewEntity.ZeroReviewCar(
                tradedPrice = tradedPrice,
                inspector = inspector.toData(),
            )
        }
    }

    data class Inspector(
        @c_2("name") val name: String,
        @c_2("profile_image_url") val profileImageUrl: String,
        @c_2("signature_image_url") val signatureImageUrl: String?,
    ) : DataConvertible<ZeroReviewEntity.Inspector> {

        override fun toData(): ZeroReviewEntity.Inspector {
            return ZeroReviewEntity.Inspector(
                name = name,
                profileImageUrl = profileImageUrl,
                signatureImageUrl = signatureImageUrl,
            )
        }
    }

    /**
     * createdAtDisplay stays a String and rating stays a Float. Neither is parsed or rounded here.
     */
    override fun toData(): ZeroReviewEntity {
        return ZeroReviewEntity(
            hashId = hashId,
            car = car.toData(),
            createdAtDisplay = createdAtDisplay,
            title = title,
            content = content,
            rating = rating,
            imageUrl = imageUrl,
        )
    }
}
