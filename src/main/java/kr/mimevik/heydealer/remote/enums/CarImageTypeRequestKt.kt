/*
 * Maps each OwnerDocumentView to the same-named CarImageTypeRequest. That choice fixes both the
 * value string and the URL path segment, for example "images" for NONE and "car_images" for
 * ID_CARD.
 */
@file:JvmName("CarImageTypeRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.OwnerDocumentView

private const val URL_PATH_IMAGES = "images"
private const val URL_PATH_CAR_IMAGES = "car_images"

fun OwnerDocumentView.toRemote(): CarImageTypeRequest {
    return when (this) {
        OwnerDocumentView.NONE -> CarImageTypeRequest.NONE
        OwnerDocumentView.ID_CARD -> CarImageTypeRequest.ID_CARD
        OwnerDocumentView.OWNER_REGISTRATION -> CarImageTypeRequest.OWNER_REGISTRATION
    }
}
