/*
 * Record keyed by hashId that nests a Product and an optional list of title-and-content entries,
 * plus an opened flag and a barcode image URL.
 */
package app.model4

data class Gifticon(
    val hashId: String,
    val product: Product,
    val isOpened: Boolean,
    val barcodeImageUrl: String,
    val message: String,
    val information: List<Information>?
) {
    data class Product(
        val name: String,
        val imageUrl: String
    )

    /**
     * Entries of the nullable information list, which may be null as well as empty.
     */
    data class Information(
        val title: String,
        val content: String
    )
}
