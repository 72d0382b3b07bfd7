/*
 * Response model for one gifticon. toData turns it into a GifticonEntity, converting the nested
 * product through its own toData and the optional information entries through toDataList.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.GifticonEntity
import com.google.gson.annotations.SerializedName

data class GifticonResponse(
        @SerializedName("hash_id") val hashId: String,
        @SerializedName("product") val product: ProductResponse,
        @SerializedName("is_opened") val isOpened: Boolean,
        @SerializedName("barcode_image_url") val barcodeImageUrl: String,
        @SerializedName("message") val message: String,
        @SerializedName("information") val information: List<InformationResponse>?
) : DataConvertible<GifticonEntity> {

    /**
     * When the response has no information list, the entity receives null rather than an empty
     * list. A list that is present goes through toDataList, and the other fields pass as they are.
     */
    override fun toData(): GifticonEntity {
        return GifticonEntity(
                hashId,
                product.toData(),
                isOpened,
                barcodeImageUrl,
                message,
                information?.let { information -> information.toDataList() }
        )
    }

    data class ProductResponse(
            @SerializedName("name") val name: String,
            @SerializedName("image_url") val imageUrl: String
    ) : DataConvertible<GifticonEntity.Product> {

        override fun toData(): GifticonEntity.Product {
            return GifticonEntity.Product(name, imageUrl)
        }
    }

    /**
     * Unlike the other nested responses, title and content are var, so an instance can be changed
     * after parsing. toData copies whatever values they hold at call time.
     */
    data class InformationResponse(
            @SerializedName("title") var title: String,
            @SerializedName("content") var content: String
    ) : DataConvertible<GifticonEntity.Information> {

        override fun toData(): GifticonEntity.Information {
            return GifticonEntity.Information(title, content)
        }

    }
}
