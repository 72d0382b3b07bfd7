/*
 * Converts app TrackingEvent values into UserActionRequest constants for the remote layer, with
 * one branch per event and the same name on both sides. The mapping does not pick strings itself:
 * the wire value comes from the chosen constant's @SerializedName, so
 * TrackingEvent.CLICK_ALL_ZERO_BID becomes UserActionRequest.CLICK_ALL_ZERO_BID and is sent as
 * show_all_bids. @file:JvmName sets the Java facade class to UserActionRequestKt, so Java code
 * calls UserActionRequestKt.toRemote(event) rather than using a name derived from the file.
 */
@file:JvmName("UserActionRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.TrackingEvent

/**
 * The when has no else branch, so it must cover every TrackingEvent case to compile. Adding an
 * event therefore means adding a UserActionRequest constant and a branch here.
 */
fun TrackingEvent.toRemote(): UserActionRequest = when (this) {
    TrackingEvent.SELECT_TRADE_METHOD -> UserActionRequest.SELECT_TRADE_METHOD
    TrackingEvent.UNTACT_TRADE_INFO -> UserActionRequest.UNTACT_TRADE_INFO
    TrackingEvent.SELECT_UNTACT_TRADE -> UserActionRequest.SELECT_UNTACT_TRADE
    TrackingEvent.CLICK_DEALER_VISIT_TRADE -> UserActionRequest.CLICK_DEALER_VISIT_TRADE
    TrackingEvent.CLICK_UNTACT_TRADE -> UserActionRequest.CLICK_UNTACT_TRADE
    TrackingEvent.CLOSE_BID_CONFIRMATION_POPUP -> UserActionRequest.CLOSE_BID_CONFIRMATION_POPUP
    TrackingEvent.CLICK_ALL_ZERO_BID -> UserActionRequest.CLICK_ALL_ZERO_BID
    TrackingEvent.SIMILAR_CAR_LIST -> UserActionRequest.SIMILAR_CAR_LIST
    TrackingEvent.REVIEW_LIST -> UserActionRequest.REVIEW_LIST
    TrackingEvent.REGISTER_FROM_BANNER -> UserActionRequest.REGISTER_FROM_BANNER
    TrackingEvent.REGISTER_FROM_FOOTER -> UserActionRequest.REGISTER_FROM_FOOTER
    TrackingEvent.REGISTER_FROM_DRAG_UP_FOOTER -> UserActionRequest.REGISTER_FROM_DRAG_UP_FOOTER
    TrackingEvent.MORE_CAR_INFO -> UserActionRequest.MORE_CAR_INFO
    TrackingEvent.SHOW_REGISTER_METHOD -> UserActionRequest.SHOW_REGISTER_METHOD
    TrackingEvent.REGISTER_METHOD -> UserActionRequest.REGISTER_METHOD
    TrackingEvent.SELECT_PRE_INSPECTION -> UserActionRequest.SELECT_PRE_INSPECTION
    TrackingEvent.SELECT_SELF_REGISTRATION -> UserActionRequest.SELECT_SELF_REGISTRATION
    TrackingEvent.OWNER_NAME_CHECK_EXIT -> UserActionRequest.OWNER_NAME_CHECK_EXIT
    TrackingEvent.OWNER_NAME_CHECK_REENTER -> UserActionRequest.OWNER_NAME_CHECK_REENTER
    TrackingEvent.OWNER_NAME_CHECK_COMPLETE -> UserActionRequest.OWNER_NAME_CHECK_COMPLETE
    TrackingEvent.ATTACHMENT_MORTGAGE_CONFIRM -> UserActionRequest.ATTACHMENT_MORTGAGE_CONFIRM
    TrackingEvent.ATTACHMENT_MORTGAGE_SKIP -> UserActionRequest.ATTACHMENT_MORTGAGE_SKIP
    TrackingEvent.ATTACHMENT_MORTGAGE_WEB -> UserActionRequest.ATTACHMENT_MORTGAGE_WEB
    TrackingEvent.ENTER_PRICE_CHART -> UserActionRequest.ENTER_PRICE_CHART
    TrackingEvent.SHOW_REGISTER_METHOD_V2 -> UserActionRequest.SHOW_REGISTER_METHOD_V2
    // This line comes after SHOW_REGISTER_METHOD_V2 here, although the enum declares it before
    // ENTER_PRICE_CHART. Branches match by value, so their order has no effect.
    TrackingEvent.CLICK_ZERO_SELL_APPEAL -> UserActionRequest.CLICK_ZERO_SELL_APPEAL
    TrackingEvent.SELECT_ZERO_AUCTION -> UserActionRequest.SELECT_ZERO_AUCTION
    TrackingEvent.SELECT_SELF_AUCTION -> UserActionRequest.SELECT_SELF_AUCTION
    TrackingEvent.SELF_REVIEW_LIST_TOP -> UserActionRequest.SELF_REVIEW_LIST_TOP
    TrackingEvent.SELF_REVIEW_LIST_BOTTOM -> UserActionRequest.SELF_REVIEW_LIST_BOTTOM
    TrackingEvent.ZERO_REVIEW_LIST_TOP -> UserActionRequest.ZERO_REVIEW_LIST_TOP
    TrackingEvent.ZERO_REVIEW_LIST_BOTTOM -> UserActionRequest.ZERO_REVIEW_LIST_BOTTOM
    TrackingEvent.ENTER_ZERO_SCHEDULE_PAGE -> UserActionRequest.ENTER_ZERO_SCHEDULE_PAGE
    TrackingEvent.ENTER_REGISTRATION -> UserActionRequest.ENTER_REGISTRATION
    TrackingEvent.ENTER_REGISTRATION_FROM_PRICE_CHART -> UserActionRequest.ENTER_REGISTRATION_FROM_PRICE_CHART
    // The three availability events map straight across and are sent as zero_available,
    // zero_unavailable and zero_pending.
    TrackingEvent.ZERO_AVAILABLE -> UserActionRequest.ZERO_AVAILABLE
    TrackingEvent.ZERO_UNAVAILABLE -> UserActionRequest.ZERO_UNAVAILABLE
    TrackingEvent.ZERO_PENDING -> UserActionRequest.ZERO_PENDING
    TrackingEvent.CLICK_ZERO_UNAVAILABLE_POPUP -> UserActionRequest.CLICK_ZERO_UNAVAILABLE_POPUP
    TrackingEvent.CLICK_ZERO_PENDING_POPUP -> UserActionRequest.CLICK_ZERO_PENDING_POPUP
}
