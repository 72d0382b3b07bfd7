/*
 * Presentation-side feature categories, converted to and from OptionCategory by name.
 */
package kr.mimevik.library.enums

/**
 * 기능 카테고리
 */
enum class OptionCategoryModel {
    MAJOR,
    SEAT,
    SAFETY,
    ADVANCED,
    BASIC,
}
