/*
 * Copies a domain CarImageData field by field into a CarImageModel.
 */
@file:JvmName("CarImageModelKt")

package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.model.CarImageData

fun CarImageData.toPresentation() = CarImageModel(
    id = id,
    url = url,
    fileName = fileName
)
