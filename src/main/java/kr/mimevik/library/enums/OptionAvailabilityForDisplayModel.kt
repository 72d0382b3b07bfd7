package kr.mimevik.library.enums

enum class OptionAvailabilityForDisplayModel {
    AVAILABLE, // 구매 가능
    UNAVAILABLE, // 구매 불가
    DEFAULT, // 기본
}
