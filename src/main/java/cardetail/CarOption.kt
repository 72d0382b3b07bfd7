package cardetail

/**
 * Reordering entries changes each entry's ordinal.
 */
enum class CarOption {
    SUNROOF, // 썬루프
    NAVIGATION, // 네비게이션
    SMART_KEY, // 스마트키
    AUTO_SIDE_MIRROR, // 자동접이식 사이드미러
    HEATING_SEAT, // 열선시트
    ELECTRIC_SEAT, // 전동시트
    VENTILATION_SEAT, // 통풍시트
    LEATHER_SEAT
}
