package kr.mimevik.library.enums

enum class OptionChoiceModel {
    LOADED, // 적용 되어 있는 옵션
    ABSENT, // 적용 되어 있지 않은 옵션
    LOADED_AFTERMARKET, // 애프터마켓으로 적용된 옵션
}
