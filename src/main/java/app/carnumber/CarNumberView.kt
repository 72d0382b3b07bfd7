/*
 * Null-tolerant overload: ignores null text and treats a null blur as false.
 */
package app.carnumber

import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView

fun CarNumberView.setCarNumber(carNumberText: String?, blur: Boolean?) {
    if (carNumberText == null) return
    setCarNumber(carNumberText, blur ?: false)
}
