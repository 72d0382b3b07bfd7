package cardetail

/**
 * ordinal and compareTo follow this declaration order.
 */
enum class OptionCategory {
    MAJOR, // 주요 옵션
    SEAT, // 시트 옵션
    SAFETY, // 안전 및 편의
    ADVANCED, // 첨단 장치
    BASIC // 기본 안전 및 편의
}
