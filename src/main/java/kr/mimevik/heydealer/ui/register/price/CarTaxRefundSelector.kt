/*
 * Maps a register detail model to the tax refund info under registerCar.detail, returned untyped
 * as Any?.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

class CarTaxRefundSelector<I, O> : Function<RegisterDetailModel, Any?> {
    override fun apply(model: RegisterDetailModel): Any? = model.registerCar.detail.carTaxRefundInfo
}
