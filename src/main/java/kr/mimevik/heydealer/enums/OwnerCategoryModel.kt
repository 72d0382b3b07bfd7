/*
 * Vehicle registrant categories for the UI.
 */
package kr.mimevik.heydealer.enums

import app.common.RegistrantType

enum class OwnerCategoryModel {
    PERSON, // 개인
    LEASE, // 렌터카
    CORPORATE, // 법인, 개인 사업자
    LEASE_OR_CORPORATE, // 장기임대, 법인/개인사업자
    RENT, // 렌탈
    ;

    /**
     * Maps each constant to the RegistrantType of the same name. RegistrantType.toPresentation is
     * the inverse.
     */
    fun toDomain(): RegistrantType = when (this) {
        PERSON -> RegistrantType.PERSON
        LEASE -> RegistrantType.LEASE
        CORPORATE -> RegistrantType.CORPORATE
        LEASE_OR_CORPORATE -> RegistrantType.LEASE_OR_CORPORATE
        RENT -> RegistrantType.RENT
    }
}
