/*
 * Converts Gifticon domain objects into GifticonModel, using the nested mappers for the product
 * and for each information entry.
 */
@file:JvmName("GifticonModelKt")

package kr.mimevik.heydealer.model

import app.model4.Gifticon

fun Gifticon.Product.toPresentation(): GifticonModel.ProductModel {
    return GifticonModel.ProductModel(
        name = this.name,
        imageUrl = this.imageUrl,
    )
}

fun Gifticon.Information.toPresentation(): GifticonModel.InformationModel {
    return GifticonModel.InformationModel(
        title = this.title,
        content = this.content
    )
}

/**
 * A null information list stays null instead of becoming an empty list, and GifticonModel's parcel
 * encoding keeps that distinction.
 */
fun Gifticon.toPresentation(): GifticonModel {
    return GifticonModel(
        hashId = this.hashId,
        product = this.product.toPresentation(),
        isOpened = this.isOpened,
        barcodeImageUrl = this.barcodeImageUrl,
        message = this.message,
        information = this.information?.map { it.toPresentation() }
    )
}
