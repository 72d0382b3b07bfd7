/*
 * Three result outcomes: TRADED, FAILED or POSTPONE, declared in that order.
 */
package app.common

enum class ResultStatus {
    TRADED,
    FAILED,
    POSTPONE,
}
