package app.entity

import app.model4.CheckableItem

fun CheckableItem.toChoiceItem(): ChoiceItem =
    when (this) {
        is CheckableItem.Check -> ChoiceItem.CheckItem(
            label = label,
            checked = isChecked
        )

        is CheckableItem.Description -> ChoiceItem.DescriptionItem(
            label = label,
            description = description,
            hint = hint,
            text = text,
            checked = isChecked
        )
    }
