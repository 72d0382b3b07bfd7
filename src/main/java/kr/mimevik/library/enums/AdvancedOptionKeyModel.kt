package kr.mimevik.library.enums

enum class AdvancedOptionKeyModel {
    SUNROOF, // 선루프
    NAVIGATION, // 내비게이션
    SMART_KEY, // 스마트키
    AUTO_SIDE_MIRROR, // 전동사이드미러
    HEATING_SEAT, // 열선시트
    ELECTRIC_SEAT, // 전동시트
    VENTILATION_SEAT, // 통풍시트
    LEATHER_SEAT, // 가죽시트
    ;
}
