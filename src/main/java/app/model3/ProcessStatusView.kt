/*
 * View copy of the four process states, converted one for one into ProcessStatus by name, so the
 * order of declaration here is not used by the mapping.
 */
package app.model3

import app.common.ProcessStatus
import app.entity2.ToDomainMapper

enum class ProcessStatusView: ToDomainMapper<ProcessStatus> {
    COMPLETED, CANCELLED, PENDING, PROCEEDING;

    override fun toDomainModel(): ProcessStatus {
        return when (this) {
            COMPLETED -> ProcessStatus.COMPLETED
            CANCELLED -> ProcessStatus.CANCELLED
            PENDING -> ProcessStatus.PENDING
            PROCEEDING -> ProcessStatus.PROCEEDING
        }
    }
}
