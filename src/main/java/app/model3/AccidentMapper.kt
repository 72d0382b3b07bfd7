/*
 * Converts a domain AccidentStatus into the AccidentStatusView constant of the same name, one for
 * one.
 */
package app.model3

import app.common.AccidentStatus

fun AccidentStatus.toAccidentStatusView(): AccidentStatusView {
    // With no else branch, a constant added to AccidentStatus stops this from compiling until it
    // is mapped.
    return when (this) {
        AccidentStatus.ACCIDENT -> AccidentStatusView.ACCIDENT
        AccidentStatus.NONE -> AccidentStatusView.NONE
        AccidentStatus.UNCERTAIN -> AccidentStatusView.UNCERTAIN
    }
}
