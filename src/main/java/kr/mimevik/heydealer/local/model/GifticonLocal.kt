/*
 * Mirrors GifticonEntity as a local model and converts it in both directions. toData builds the
 * entity by converting the nested Product and each Information. GifticonEntity.toLocal rebuilds
 * the local form through the private helpers below. A null information list stays null both ways
 * and never becomes an empty list.
 */
package kr.mimevik.heydealer.local.model

import app.entity.GifticonEntity
import app.model.DataConvertible
import app.model.toDataList

/**
 * Product and Information are plain classes, not data classes, so equals on this class compares
 * those fields by reference.
 */
data class GifticonLocal(
    val hashId: String,
    val product: Product,
    val isOpened: Boolean,
    val barcodeImageUrl: String,
    val message: String,
    val information: List<Information>?,
) :
    DataConvertible<GifticonEntity> {

    override fun toData(): GifticonEntity {
        return GifticonEntity(
            hashId = hashId,
            product = product.toData(),
            isOpened = isOpened,
            barcodeImageUrl = barcodeImageUrl,
            message = message,
            information = information?.toDataList(),
        )
    }

    class Product(
        val name: String,
        val imageUrl: String,
    ) : DataConvertible<GifticonEntity.Product> {
        override fun toData(): GifticonEntity.Product {
            return GifticonEntity.Product(
                name = name,
                imageUrl = imageUrl,
            )
        }
    }

    /**
     * Its fields are var, so an instance can change after it has been converted or put into a
     * GifticonLocal.
     */
    class Information(
        var title: String,
        var content: String,
    ) :
        DataConvertible<GifticonEntity.Information> {
        override fun toData(): GifticonEntity.Information {
            return GifticonEntity.Information(
                title = title,
                content = content,
            )
        }
    }
}

private fun GifticonEntity.Information.toLocal() = GifticonLocal.Information(
    title = title,
    content = content,
)

private fun GifticonEntity.Product.toLocal() = GifticonLocal.Product(
    name = name,
    imageUrl = imageUrl,
)

/**
 * This is the only public reverse mapping here, and the nested values go through the private
 * toLocal helpers above.
 */
fun GifticonEntity.toLocal() = GifticonLocal(
    hashId = hashId,
    product = product.toLocal(),
    isOpened = isOpened,
    barcodeImageUrl = barcodeImageUrl,
    message = message,
    information = information?.map { it.toLocal() },
)
