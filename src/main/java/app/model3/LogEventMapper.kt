/*
 * Translates every AnalyticsEvent into the TrackingEvent constant of the same name, so code
 * holding the shared event type can pass it on where TrackingEvent is expected. The mapping is a
 * pure one-to-one rename, with no grouping, filtering or fallback value.
 */
package app.model3

import app.common.AnalyticsEvent

/**
 * The when is an expression over an enum with no else branch, so Kotlin requires every
 * AnalyticsEvent constant to appear. Adding a constant there without a matching line here stops
 * compilation, and the inferred return type stays TrackingEvent.
 */
fun AnalyticsEvent.toLogEvent() = when (this) {
    AnalyticsEvent.SELECT_TRADE_METHOD -> TrackingEvent.SELECT_TRADE_METHOD
    AnalyticsEvent.UNTACT_TRADE_INFO -> TrackingEvent.UNTACT_TRADE_INFO
    AnalyticsEvent.SELECT_UNTACT_TRADE -> TrackingEvent.SELECT_UNTACT_TRADE
    AnalyticsEvent.CLICK_DEALER_VISIT_TRADE -> TrackingEvent.CLICK_DEALER_VISIT_TRADE
    AnalyticsEvent.CLICK_UNTACT_TRADE -> TrackingEvent.CLICK_UNTACT_TRADE
    AnalyticsEvent.CLOSE_BID_CONFIRMATION_POPUP -> TrackingEvent.CLOSE_BID_CONFIRMATION_POPUP
    AnalyticsEvent.CLICK_ALL_ZERO_BID -> TrackingEvent.CLICK_ALL_ZERO_BID
    AnalyticsEvent.SIMILAR_CAR_LIST -> TrackingEvent.SIMILAR_CAR_LIST
    AnalyticsEvent.REVIEW_LIST -> TrackingEvent.REVIEW_LIST
    // Each registration entry point keeps its own constant, so the place a registration started
    // from survives the mapping.
    AnalyticsEvent.REGISTER_FROM_BANNER -> TrackingEvent.REGISTER_FROM_BANNER
    AnalyticsEvent.REGISTER_FROM_FOOTER -> TrackingEvent.REGISTER_FROM_FOOTER
    AnalyticsEvent.REGISTER_FROM_DRAG_UP_FOOTER -> TrackingEvent.REGISTER_FROM_DRAG_UP_FOOTER
    AnalyticsEvent.MORE_CAR_INFO -> TrackingEvent.MORE_CAR_INFO
    AnalyticsEvent.SHOW_REGISTER_METHOD -> TrackingEvent.SHOW_REGISTER_METHOD
    AnalyticsEvent.REGISTER_METHOD -> TrackingEvent.REGISTER_METHOD
    AnalyticsEvent.SELECT_PRE_INSPECTION -> TrackingEvent.SELECT_PRE_INSPECTION
    AnalyticsEvent.SELECT_SELF_REGISTRATION -> TrackingEvent.SELECT_SELF_REGISTRATION
    AnalyticsEvent.OWNER_NAME_CHECK_EXIT -> TrackingEvent.OWNER_NAME_CHECK_EXIT
    AnalyticsEvent.OWNER_NAME_CHECK_REENTER -> TrackingEvent.OWNER_NAME_CHECK_REENTER
    AnalyticsEvent.OWNER_NAME_CHECK_COMPLETE -> TrackingEvent.OWNER_NAME_CHECK_COMPLETE
    AnalyticsEvent.ATTACHMENT_MORTGAGE_CONFIRM -> TrackingEvent.ATTACHMENT_MORTGAGE_CONFIRM
    AnalyticsEvent.ATTACHMENT_MORTGAGE_SKIP -> TrackingEvent.ATTACHMENT_MORTGAGE_SKIP
    AnalyticsEvent.ATTACHMENT_MORTGAGE_WEB -> TrackingEvent.ATTACHMENT_MORTGAGE_WEB
    AnalyticsEvent.CLICK_ZERO_SELL_APPEAL -> TrackingEvent.CLICK_ZERO_SELL_APPEAL
    AnalyticsEvent.ENTER_PRICE_CHART -> TrackingEvent.ENTER_PRICE_CHART
    // The V2 event maps to its own constant rather than to SHOW_REGISTER_METHOD, so the two stay
    // distinguishable after mapping.
    AnalyticsEvent.SHOW_REGISTER_METHOD_V2 -> TrackingEvent.SHOW_REGISTER_METHOD_V2
    AnalyticsEvent.SELECT_ZERO_AUCTION -> TrackingEvent.SELECT_ZERO_AUCTION
    AnalyticsEvent.SELECT_SELF_AUCTION -> TrackingEvent.SELECT_SELF_AUCTION
    // Top and bottom variants map to separate constants and are never merged.
    AnalyticsEvent.SELF_REVIEW_LIST_TOP -> TrackingEvent.SELF_REVIEW_LIST_TOP
    AnalyticsEvent.SELF_REVIEW_LIST_BOTTOM -> TrackingEvent.SELF_REVIEW_LIST_BOTTOM
    AnalyticsEvent.ZERO_REVIEW_LIST_TOP -> TrackingEvent.ZERO_REVIEW_LIST_TOP
    AnalyticsEvent.ZERO_REVIEW_LIST_BOTTOM -> TrackingEvent.ZERO_REVIEW_LIST_BOTTOM
    AnalyticsEvent.ENTER_ZERO_SCHEDULE_PAGE -> TrackingEvent.ENTER_ZERO_SCHEDULE_PAGE
    AnalyticsEvent.ENTER_REGISTRATION -> TrackingEvent.ENTER_REGISTRATION
    AnalyticsEvent.ENTER_REGISTRATION_FROM_PRICE_CHART -> TrackingEvent.ENTER_REGISTRATION_FROM_PRICE_CHART
    // Each availability state and the click on its popup are separate events; for example,
    // ZERO_PENDING and CLICK_ZERO_PENDING_POPUP map to two different constants.
    AnalyticsEvent.ZERO_AVAILABLE -> TrackingEvent.ZERO_AVAILABLE
    AnalyticsEvent.ZERO_UNAVAILABLE -> TrackingEvent.ZERO_UNAVAILABLE
    AnalyticsEvent.ZERO_PENDING -> TrackingEvent.ZERO_PENDING
    AnalyticsEvent.CLICK_ZERO_UNAVAILABLE_POPUP -> TrackingEvent.CLICK_ZERO_UNAVAILABLE_POPUP
    AnalyticsEvent.CLICK_ZERO_PENDING_POPUP -> TrackingEvent.CLICK_ZERO_PENDING_POPUP
}
