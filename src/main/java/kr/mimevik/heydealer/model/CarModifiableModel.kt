/*
 * Converts a domain availability flag and an optional toast into a presentation model; the toast
 * is mapped only when it is non-null.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.entity.CarModifiableEntity

data class CarModifiableModel(
    val isAvailable: Boolean,
    val toast: ToastModel?
)

fun CarModifiableEntity.toPresentation() = CarModifiableModel(
    isAvailable = isAvailable,
    toast = toast?.toPresentation()
)
