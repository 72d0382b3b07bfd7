/*
 * Holds an ordered list of progress stages, each pairing a title and description with a
 * ProcessStatus, and gives both levels field-by-field value equality.
 */
package app.model4

import app.common.ProcessStatus

class CarProgress(
    val stages: List<CarProgressStage>
) {
    class CarProgressStage(
        /**
         * 이 상태의 설명
         */
        val description: String,
        /**
         * 차량 과정 상태
         */
        val status: ProcessStatus,
        /**
         * 이 상태의 타이틀
         */
        val title: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarProgressStage) return false

            if (description != other.description) return false
            if (status != other.status) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stage(description=$description, status=$status, title=$title)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarProgress) return false

        // List equality compares stages pairwise and in order using CarProgressStage.equals, so
        // the same stages in a different order, or one extra stage, make two progresses unequal.
        if (stages != other.stages) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to the list's hash, which combines each stage's hashCode in order, so it stays
        // consistent with equals.
        return stages.hashCode()
    }

    override fun toString(): String {
        return "CarProgress(stages=$stages)"
    }
}
