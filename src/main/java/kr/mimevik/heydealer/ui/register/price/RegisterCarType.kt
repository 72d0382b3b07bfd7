/*
 * Lists plate types, each with an enabled flag and a color resource. Only TEMP, BUSINESS and OLD
 * report enabled.
 */
package kr.mimevik.heydealer.ui.register.price

import kr.mimevik.heydealer.R

/**
 * 일반/임시/영업용/구형/친환경 번호판
 */
enum class RegisterCarType(private val enabled: Boolean, val colorRes: Int) {
    GENERAL(false, R.color.blue),
    TEMP(true, R.color.blue),
    BUSINESS(true, R.color.blue),
    OLD(true, R.color.white),
    ECO(false, R.color.white);

    fun isEnabled(): Boolean = enabled
}
