/*
 * View form of a final trade outcome, mapped by name onto ResultStatus, with one branch for each
 * of the three constants.
 */
package app.model3

import app.common.ResultStatus
import app.entity2.ToDomainMapper

enum class FinalTradeStatusView: ToDomainMapper<ResultStatus> {
    TRADED, FAILED, POSTPONE;

    override fun toDomainModel(): ResultStatus {
        return when (this) {
            TRADED -> ResultStatus.TRADED
            FAILED -> ResultStatus.FAILED
            POSTPONE -> ResultStatus.POSTPONE
        }
    }
}
