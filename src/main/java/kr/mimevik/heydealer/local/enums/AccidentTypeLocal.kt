/*
 * Stores an accident status locally and converts it back to AccidentStatusView, one to one by
 * constant name.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.AccidentStatusView

enum class AccidentTypeLocal : DataConvertible<AccidentStatusView> {
    ACCIDENT,
    NONE,
    UNCERTAIN,
    ;

    /**
     * The when is exhaustive, so a constant added here without a branch fails compilation.
     */
    override fun toData(): AccidentStatusView =
        when (this) {
            ACCIDENT -> AccidentStatusView.ACCIDENT
            NONE -> AccidentStatusView.NONE
            UNCERTAIN -> AccidentStatusView.UNCERTAIN
        }
}
