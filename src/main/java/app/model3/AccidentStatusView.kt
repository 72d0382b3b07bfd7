/*
 * Mirrors AccidentStatus for the view layer and maps each of its three constants back to the
 * domain constant of the same name.
 */
package app.model3

import app.common.AccidentStatus
import app.entity2.ToDomainMapper

enum class AccidentStatusView: ToDomainMapper<AccidentStatus> {
    ACCIDENT, NONE, UNCERTAIN;

    override fun toDomainModel(): AccidentStatus {
        return when (this) {
            ACCIDENT -> AccidentStatus.ACCIDENT
            NONE -> AccidentStatus.NONE
            UNCERTAIN -> AccidentStatus.UNCERTAIN
        }
    }
}
