/*
 * Converts domain CarInfoSection objects and their section items into the parcelable
 * CarInfoSectionModel used for display. The section mapper converts each item with the per-item
 * mapper and passes along the registered car metas, so Label items can decide whether they are
 * editable. It then optionally puts a Divider at the front.
 */
@file:JvmName("CarInfoSectionModelKt")

package kr.mimevik.heydealer.model

import app.common.CarFilterLevel
import app.model4.CarInfoSection
import app.model4.CarRegisterCarMeta

fun CarInfoSection.SectionItem.toPresentation(
    registeredCarMetasByFilterLevel: Map<CarFilterLevel, CarRegisterCarMeta>?
): CarInfoSectionModel.Item {
    return when (this) {
        is CarInfoSection.SectionItem.Label -> {
            // Car meta stays modifiable only while no detail-level meta is registered
            val canModify =
                if (key == RegisterPriceModifyKeyModel.CAR_META.value) {
                    // A null map counts as having no detail meta, because != true turns null into
                    // true; a map containing DETAIL gives false.
                    registeredCarMetasByFilterLevel?.containsKey(CarFilterLevel.DETAIL) != true
                } else {
                    // Apart from car meta, only the mileage key is modifiable; every other label
                    // key yields false.
                    key == RegisterPriceModifyKeyModel.MILEAGE.value
                }

            CarInfoSectionModel.Item.Label(
                key,
                label,
                values,
                canModify
            )
        }
        is CarInfoSection.SectionItem.Message -> CarInfoSectionModel.Item.Message(
            key,
            content,
            thumbnailImageUrl
        )
        // The Empty domain item becomes Margin, which keeps the spacing without showing any
        // content.
        CarInfoSection.SectionItem.Empty -> CarInfoSectionModel.Item.Margin
    }
}

fun CarInfoSection.toPresentation(
    includeDividerAtStart: Boolean,
    registeredCarMetasByFilterLevel: Map<CarFilterLevel, CarRegisterCarMeta>?
): CarInfoSectionModel {
    val mutableItems = items.map { it.toPresentation(registeredCarMetasByFilterLevel) }
        .toMutableList<CarInfoSectionModel.Item>()

    if (includeDividerAtStart) {
        // Inserting at index 0 places the Divider ahead of all mapped items, so [Label, Message]
        // becomes [Divider, Label, Message].
        mutableItems.add(0, CarInfoSectionModel.Item.Divider)
    }

    return CarInfoSectionModel(
        items = mutableItems,
        name = name
    )
}
