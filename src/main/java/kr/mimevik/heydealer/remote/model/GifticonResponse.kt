package kr.mimevik.heydealer.remote.model

import app.entity.GifticonEntity
import io.DataConvertible
import io.toDataList
import json.ApiValue

data class GifticonResponse(
        @ApiValue("hash_id") val hashId: String,
        @ApiValue("product") val product: ProductResponse,
        @ApiValue("is_opened") val isOpened: Boolean,
        @ApiValue("barcode_image_url") val barcodeImageUrl: String,
        @ApiValue("message") val message: String,
        @ApiValue("information") val information: List<InformationResponse>?
) : DataConvertible<GifticonEntity> {

    override fun toData(): GifticonEntity {
        // Null information stays null rather than becoming an empty list, so a missing list and an
        // empty one remain distinct. barcodeImageUrl and message are both Strings; reordering them
        // compiles but swaps values.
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
            @ApiValue("name") val name: String,
            @ApiValue("image_url") val imageUrl: String
    ) : DataConvertible<GifticonEntity.Product> {

        override fun toData(): GifticonEntity.Product {
            return GifticonEntity.Product(name, imageUrl)
        }
    }

    data class InformationResponse(
            @ApiValue("title") var title: String,
            @ApiValue("content") var content: String
    ) : DataConvertible<GifticonEntity.Information> {

        override fun toData(): GifticonEntity.Information {
            // Both are Strings, so title must stay before content to match the entity.
            return GifticonEntity.Information(title, content)
        }

    }
}
