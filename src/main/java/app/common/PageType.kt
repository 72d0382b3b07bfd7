/*
 * Two page kinds: the trade result page and the registration page.
 */
package app.common

enum class PageType {
    TRADE_RESULT,
    REGISTRATION,
}
