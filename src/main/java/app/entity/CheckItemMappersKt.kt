@file:JvmName(name = "CheckItemMappersKt")

package app.entity

import app.model4.ChecklistItem

fun ChecklistItem.toItem(): SectionItem{
    // With no else branch, this compiles only while the two cases cover every ChecklistItem
    // subtype, so a new subtype needs its own branch here.
    return when(this) {
        is ChecklistItem.ChecklistCheck -> {
            SectionItem.Check(
                category = category,
                title = title,
                questions = questions.map { it.toChoiceItem() },
                allExceptText = allExceptText,
                isAllExcept = isAllExcept,
            )
        }

        is ChecklistItem.ChecklistDescription -> {
            SectionItem.Description(
                category = category,
                title = title,
                hint = hint,
                text = text,
                allExceptText = allExceptText,
                isAllExcept = isAllExcept
            )
        }
    }
}
