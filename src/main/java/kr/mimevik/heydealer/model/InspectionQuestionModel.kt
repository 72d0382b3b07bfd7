package kr.mimevik.heydealer.model

import adapter.BaseItemModel
import app.model4.CheckableItem
import kr.mimevik.heydealer.R

sealed class InspectionQuestionModel : BaseItemModel {
    abstract val category: String
    abstract var isChecked: Boolean

    data class Check(
        override val category: String,
        val label: String,
        override var isChecked: Boolean
    ) : InspectionQuestionModel() {
        /**
         * The layout resource differs by variant, so a Check and a Description render with
         * different item views.
         */
        override val itemLayoutResId = R.layout.item_inspection_question_check
    }

    data class Description(
        override val category: String,
        val label: String,
        val description: String,
        val hint: String,
        var text: String = "",
        override var isChecked: Boolean
    ) : InspectionQuestionModel() {
        override val itemLayoutResId = R.layout.item_inspection_question_description
    }


    fun toDomain(): CheckableItem {
        return when (this) {
            is Check -> {
                CheckableItem.Check(
                    label = label,
                    isChecked = isChecked
                )
            }
            is Description -> {
                CheckableItem.Description(
                    label = label,
                    description = description,
                    hint = hint,
                    text = text,
                    isChecked = isChecked
                )
            }
        }
    }
}
