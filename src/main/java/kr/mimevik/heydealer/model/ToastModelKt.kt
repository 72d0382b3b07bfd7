/*
 * Copies the message from toast data into a presentation toast model.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.entity.ToastData

fun ToastData.toPresentation(): ToastModel {
    return ToastModel(
        message()
    )
}
