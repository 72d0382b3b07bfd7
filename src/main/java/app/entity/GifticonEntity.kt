package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.Gifticon

data class GifticonEntity(
    val hashId: String,
    val product: Product,
    val isOpened: Boolean,
    val barcodeImageUrl: String,
    val message: String,
    val information: List<Information>?,
) : ToDomainMapper<Gifticon> {

    data class Product(
        val name: String,
        val imageUrl: String,
    ) : ToDomainMapper<Gifticon.Product> {
        override fun toDomainModel(): Gifticon.Product {
            return Gifticon.Product(
                name = name,
                imageUrl = imageUrl,
            )
        }
    }

    data class Information(
        val title: String,
        val content: String,
    ) : ToDomainMapper<Gifticon.Information> {
        override fun toDomainModel(): Gifticon.Information {
            return Gifticon.Information(
                title = title,
                content = content,
            )
        }
    }

    override fun toDomainModel(): Gifticon {
        // A null information list stays null in the domain model instead of becoming an empty
        // list, while product is always converted.
        return Gifticon(
            hashId = hashId,
            product = product.toDomainModel(),
            isOpened = isOpened,
            barcodeImageUrl = barcodeImageUrl,
            message = message,
            information = information?.toDomainList(),
        )
    }
}
