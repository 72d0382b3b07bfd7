/*
 * Result page kinds for the view, produced by toResultKindView from PageType.
 */
package app.model3

enum class ResultKindView {
    TRADE_RESULT, REGISTRATION
}
