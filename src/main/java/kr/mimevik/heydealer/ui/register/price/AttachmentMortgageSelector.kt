/*
 * Reads the mortgage attachment value from a register detail model through registerCar.etc and
 * returns it untyped.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

/**
 * 저당 첨부서류
 */
class AttachmentMortgageSelector<I, O> : Function<RegisterDetailModel, Any?> {
    override fun apply(model: RegisterDetailModel): Any? =
        model.registerCar.etc.attachmentMortgage
}
