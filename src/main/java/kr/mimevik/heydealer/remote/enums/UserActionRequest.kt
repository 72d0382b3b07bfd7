/*
 * Lists the user actions reported to the server for tracking, and Gson writes each constant as its
 * @SerializedName string rather than its Kotlin name. Unlike the response enums beside it, this
 * enum has no toData. Its values are filled from TrackingEvent by toRemote.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class UserActionRequest {
    @SerializedName("select_trade_method")
    SELECT_TRADE_METHOD,
    @SerializedName("untact_trade_info")
    UNTACT_TRADE_INFO,
    @SerializedName("select_untact_trade")
    SELECT_UNTACT_TRADE,
    @SerializedName("click_dealer_visit_trade")
    CLICK_DEALER_VISIT_TRADE,
    @SerializedName("click_untact_trade")
    CLICK_UNTACT_TRADE,
    @SerializedName("close_bid_confirmation_popup")
    CLOSE_BID_CONFIRMATION_POPUP,

    /**
     * Sent as show_all_bids, which does not match the constant name; renaming the constant leaves
     * the sent value unchanged, while editing the string changes what the server receives.
     */
    @SerializedName("show_all_bids")
    CLICK_ALL_ZERO_BID,

    @SerializedName("similar_car_list")
    SIMILAR_CAR_LIST,

    @SerializedName("review_list")
    REVIEW_LIST,

    @SerializedName("register_from_banner")
    REGISTER_FROM_BANNER,
    @SerializedName("register_from_footer")
    REGISTER_FROM_FOOTER,
    @SerializedName("register_from_drag_up_footer")
    REGISTER_FROM_DRAG_UP_FOOTER,
    @SerializedName("more_car_info")
    MORE_CAR_INFO,

    @SerializedName("show_register_method")
    SHOW_REGISTER_METHOD,
    @SerializedName("register_method")
    REGISTER_METHOD,

    @SerializedName("select_pre_inspection")
    SELECT_PRE_INSPECTION,
    /**
     * Sent as select_direct_registration even though the constant says SELF; only the string goes
     * out.
     */
    @SerializedName("select_direct_registration")
    SELECT_SELF_REGISTRATION,

    @SerializedName("owner_name_check_exit")
    OWNER_NAME_CHECK_EXIT,
    @SerializedName("owner_name_check_reenter")
    OWNER_NAME_CHECK_REENTER,
    @SerializedName("owner_name_check_complete")
    OWNER_NAME_CHECK_COMPLETE,

    /**
     * These three constants start with ATTACHMENT_MORTGAGE, but their wire values read
     * mortgage_and_attachment, so search by the string when tracing what is sent.
     */
    @SerializedName("confirm_mortgage_and_attachment")
    ATTACHMENT_MORTGAGE_CONFIRM,
    @SerializedName("skip_confirm_mortgage_and_attachment")
    ATTACHMENT_MORTGAGE_SKIP,
    @SerializedName("mortgage_and_attachment_webview")
    ATTACHMENT_MORTGAGE_WEB,

    /**
     * Sent as zero_induce_selection_webview, a value that shares no words with the constant name.
     */
    @SerializedName("zero_induce_selection_webview")
    CLICK_ZERO_SELL_APPEAL,

    @SerializedName("enter_price_chart")
    ENTER_PRICE_CHART,

    /**
     * A separate wire value beside SHOW_REGISTER_METHOD, so the two are counted apart on the
     * server side.
     */
    @SerializedName("show_register_method_v2")
    SHOW_REGISTER_METHOD_V2,

    @SerializedName("select_zero_auction")
    SELECT_ZERO_AUCTION,
    @SerializedName("select_self_auction")
    SELECT_SELF_AUCTION,

    @SerializedName("self_review_list_top")
    SELF_REVIEW_LIST_TOP,
    @SerializedName("self_review_list_bottom")
    SELF_REVIEW_LIST_BOTTOM,
    @SerializedName("zero_review_list_top")
    ZERO_REVIEW_LIST_TOP,
    @SerializedName("zero_review_list_bottom")
    ZERO_REVIEW_LIST_BOTTOM,
    @SerializedName("enter_zero_schedule_page")
    ENTER_ZERO_SCHEDULE_PAGE,
    @SerializedName("enter_registration")
    ENTER_REGISTRATION,
    @SerializedName("enter_registration_from_price_chart")
    ENTER_REGISTRATION_FROM_PRICE_CHART,

    @SerializedName("zero_available")
    ZERO_AVAILABLE,
    @SerializedName("zero_unavailable")
    ZERO_UNAVAILABLE,
    @SerializedName("zero_pending")
    ZERO_PENDING,

    @SerializedName("click_zero_unavailable_popup")
    CLICK_ZERO_UNAVAILABLE_POPUP,
    @SerializedName("click_zero_pending_popup")
    CLICK_ZERO_PENDING_POPUP,

}
