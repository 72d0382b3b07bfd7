/*
 * Plain enum of ten trade information kinds, with no fields or conversion functions of its own.
 */
package kr.mimevik.heydealer.enums

enum class TradeInfoStatusModel {
    PICTURE,
    MY_CAR,
    BID,
    UNTACT_BID,
    DEALER,
    INSPECTOR,
    DEALER_CONFIRM,
    CONSIGNMENT,
    UNTACT_RESULT,
    EMPTY,
}
