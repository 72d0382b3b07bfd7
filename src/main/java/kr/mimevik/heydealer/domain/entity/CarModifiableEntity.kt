package kr.mimevik.heydealer.domain.entity

/**
 * Whether the car's details may still be changed, with the toast to show when they may not.
 */
data class CarModifiableEntity(
    val isAvailable: Boolean,
    val toast: ToastData?
)
