/*
 * Two input types, KAKAO and BASIC, with no data or behavior attached.
 */
package kr.mimevik.heydealer.enums

enum class ZalriRaInputTypeModel {
    KAKAO,
    BASIC
}
