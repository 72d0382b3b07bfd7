package kr.mimevik.heydealer.remote.enums

import annotation.ApiValue

enum class UserActionRequest {
    @ApiValue("select_trade_method")
    SELECT_TRADE_METHOD,
    @ApiValue("untact_trade_info")
    UNTACT_TRADE_INFO,
    @ApiValue("select_untact_trade")
    SELECT_UNTACT_TRADE,
    @ApiValue("click_dealer_visit_trade")
    CLICK_DEALER_VISIT_TRADE,
    @ApiValue("click_untact_trade")
    CLICK_UNTACT_TRADE,
    @ApiValue("close_bid_confirmation_popup")
    CLOSE_BID_CONFIRMATION_POPUP,

    /**
     * Wire string differs from the constant name: "show_all_bids".
     */
    @ApiValue("show_all_bids")
    CLICK_ALL_ZERO_BID,

    @ApiValue("similar_car_list")
    SIMILAR_CAR_LIST,

    @ApiValue("review_list")
    REVIEW_LIST,

    @ApiValue("register_from_banner")
    REGISTER_FROM_BANNER,
    @ApiValue("register_from_footer")
    REGISTER_FROM_FOOTER,
    @ApiValue("register_from_drag_up_footer")
    REGISTER_FROM_DRAG_UP_FOOTER,
    @ApiValue("more_car_info")
    MORE_CAR_INFO,

    @ApiValue("show_register_method")
    SHOW_REGISTER_METHOD,
    @ApiValue("register_method")
    REGISTER_METHOD,

    @ApiValue("select_pre_inspection")
    SELECT_PRE_INSPECTION,
    /**
     * Wire string says "direct", not "self".
     */
    @ApiValue("select_direct_registration")
    SELECT_SELF_REGISTRATION,

    @ApiValue("owner_name_check_exit")
    OWNER_NAME_CHECK_EXIT,
    @ApiValue("owner_name_check_reenter")
    OWNER_NAME_CHECK_REENTER,
    @ApiValue("owner_name_check_complete")
    OWNER_NAME_CHECK_COMPLETE,

    @ApiValue("confirm_mortgage_and_attachment")
    ATTACHMENT_MORTGAGE_CONFIRM,
    @ApiValue("skip_confirm_mortgage_and_attachment")
    ATTACHMENT_MORTGAGE_SKIP,
    @ApiValue("mortgage_and_attachment_webview")
    ATTACHMENT_MORTGAGE_WEB,

    /**
     * Wire string is "zero_induce_selection_webview", unrelated to the constant name.
     */
    @ApiValue("zero_induce_selection_webview")
    CLICK_ZERO_SELL_APPEAL,

    @ApiValue("enter_price_chart")
    ENTER_PRICE_CHART,

    @ApiValue("show_register_method_v2")
    SHOW_REGISTER_METHOD_V2,

    @ApiValue("select_zero_auction")
    SELECT_ZERO_AUCTION,
    @ApiValue("select_self_auction")
    SELECT_SELF_AUCTION,

    @ApiValue("self_review_list_top")
    SELF_REVIEW_LIST_TOP,
    @ApiValue("self_review_list_bottom")
    SELF_REVIEW_LIST_BOTTOM,
    @ApiValue("zero_review_list_top")
    ZERO_REVIEW_LIST_TOP,
    @ApiValue("zero_review_list_bottom")
    ZERO_REVIEW_LIST_BOTTOM,
    @ApiValue("enter_zero_schedule_page")
    ENTER_ZERO_SCHEDULE_PAGE,
    @ApiValue("enter_registration")
    ENTER_REGISTRATION,
    @ApiValue("enter_registration_from_price_chart")
    ENTER_REGISTRATION_FROM_PRICE_CHART,

    @ApiValue("zero_available")
    ZERO_AVAILABLE,
    @ApiValue("zero_unavailable")
    ZERO_UNAVAILABLE,
    @ApiValue("zero_pending")
    ZERO_PENDING,

    @ApiValue("click_zero_unavailable_popup")
    CLICK_ZERO_UNAVAILABLE_POPUP,
    @ApiValue("click_zero_pending_popup")
    CLICK_ZERO_PENDING_POPUP,

}
