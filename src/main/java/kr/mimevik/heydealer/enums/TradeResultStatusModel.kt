/*
 * Lists three trade outcomes: traded, postponed or failed.
 */
package kr.mimevik.heydealer.enums

enum class TradeResultStatusModel {
    TRADED, POSTPONE, FAILED
}
