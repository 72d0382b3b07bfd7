package kr.mimevik.heydealer.enums

import app.common.StepOrder

enum class PermissionStepModel {
    FIRST, SECOND, THIRD;

    /**
     * Exhaustive; a new step needs a StepOrder counterpart.
     */
    fun toDomain(): StepOrder {
        return when (this) {
            FIRST -> StepOrder.FIRST
            SECOND -> StepOrder.SECOND
            THIRD -> StepOrder.THIRD
        }
    }
}
