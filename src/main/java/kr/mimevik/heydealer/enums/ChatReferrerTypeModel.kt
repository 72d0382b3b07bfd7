/*
 * Lists the places a chat can be opened from. Each constant carries a fixed Korean label in value.
 */
package kr.mimevik.heydealer.enums

enum class ChatReferrerTypeModel(val value: String) {
    FCM("푸시"),
    WEBVIEW("웹뷰"),
    TRADE("거래상세정보"),
    REGISTER_PROFILE("견적요청_프로필"),
    CAR_INFO_MODIFY("차량수정"),
    ERROR("에러화면"),
    CAR_NUMBER_FOREIGN("외교차량_입력"),
    OWNER_NAME_INFO("소유자명_안내_팝업"),
    MAIN_MENU("메인_메뉴"),
    UNTACT_TRADE_REQUEST("탁송_예약_신청"),
}
