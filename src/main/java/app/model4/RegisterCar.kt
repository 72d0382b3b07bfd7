/*
 * Bundles a registered car's hashId, details, process info, extra info and TradeStatus into one
 * value with field-by-field equality.
 */
package app.model4

import app.common.TradeStatus

class RegisterCar(
    /**
     * 차량 등록 고유번호
     */
    val hashId: String,
    /**
     * 등록 차량 정보
     */
    val detail: RegisterCarDetail,
    /**
     * 등록 차량 과정 정보
     */
    val register: CarRegister,
    /**
     * 기타 등록 차량 정보
     */
    val etc: RegisterCarEtc,
    /**
     * 매물 등록 과정 상태
     */
    val status: TradeStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterCar) return false

        if (hashId != other.hashId) return false
        // detail, register and etc are compared with their own equals, so RegisterCar equality
        // goes only as deep as those types define it.
        if (detail != other.detail) return false
        if (register != other.register) return false
        if (etc != other.etc) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds the same five fields in equals order, so the hash stays consistent with equals as long
     * as the nested types keep theirs consistent.
     */
    override fun hashCode(): Int {
        var result = hashId.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + register.hashCode()
        result = 31 * result + etc.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterCar(hashId=$hashId, detail=$detail, register=$register, etc=$etc, status=$status)"
    }
}
