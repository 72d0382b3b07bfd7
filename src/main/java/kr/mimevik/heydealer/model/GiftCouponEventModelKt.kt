/*
 * Converts ScheduleAvailability domain values into GiftCouponEventModel presentation models field
 * by field; the top-level mapper picks the case and uses the smaller mappers for the nested popup
 * and banner.
 */
@file:JvmName("GiftCouponEventModelKt")

package kr.mimevik.heydealer.model

import app.model4.ScheduleAvailability

fun ScheduleAvailability.Available.Popup.toPresentation(): GiftCouponEventModel.Available.Popup {
    return GiftCouponEventModel.Available.Popup(
        title = this.title,
        imageUrl = this.imageUrl,
        buttonName = this.buttonName,
        description = this.description,
    )
}

fun ScheduleAvailability.Available.Banner.toPresentation(): GiftCouponEventModel.Available.Banner {
    return GiftCouponEventModel.Available.Banner(
        title = this.title,
        imageUrl = this.imageUrl,
        description = this.description,
    )
}

/**
 * This when is an expression with no else branch, so it must cover every ScheduleAvailability case
 * and will not compile until a new case is mapped.
 */
fun ScheduleAvailability.toPresentation(): GiftCouponEventModel {
    return when (this) {
        is ScheduleAvailability.Available ->
            GiftCouponEventModel.Available(
                url = this.url,
                endAt = this.endAt,
                popup = this.popup.toPresentation(),
                banner = this.banner.toPresentation(),
            )
        // Unavailable carries no data and maps to the UnAvailable singleton.
        ScheduleAvailability.Unavailable -> GiftCouponEventModel.UnAvailable
    }
}
