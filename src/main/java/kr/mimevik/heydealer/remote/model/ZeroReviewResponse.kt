/*
 * Holds one Gson-mapped review that nests a car and its inspector, converted to ZeroReviewEntity.
 * Conversion runs top down: the review's toData calls Car.toData, which calls Inspector.toData.
 * Each nested level must therefore implement DataConvertible for its entity counterpart.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ZeroReviewEntity
import com.google.gson.annotations.SerializedName

data class ZeroReviewResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("car") val car: Car,
    @SerializedName("created_at_display") val createdAtDisplay: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("rating") val rating: Float,
    @SerializedName("image_url") val imageUrl: String,
) : DataConvertible<ZeroReviewEntity> {

    data class Car(
        @SerializedName("traded_price") val tradedPrice: Int,
        @SerializedName("inspector") val inspector: Inspector,
    ) : DataConvertible<ZeroReviewEntity.Car> {

        override fun toData(): ZeroReviewEntity.Car {
            return ZeroReviewEntity.Car(
                tradedPrice = tradedPrice,
                inspector = inspector.toData(),
            )
        }
    }

    data class Inspector(
        @SerializedName("name") val name: String,
        @SerializedName("profile_image_url") val profileImageUrl: String,
        @SerializedName("signature_image_url") val signatureImageUrl: String?,
    ) : DataConvertible<ZeroReviewEntity.Inspector> {

        override fun toData(): ZeroReviewEntity.Inspector {
            return ZeroReviewEntity.Inspector(
                name = name,
                profileImageUrl = profileImageUrl,
                signatureImageUrl = signatureImageUrl,
            )
        }
    }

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
