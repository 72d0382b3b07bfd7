/*
 * Maps a register detail model to the price step under registerCar.register. The result is
 * nullable, so callers must handle a missing step.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.model.RegisterDetailModel

class PriceStepSelector<I, O> : Function<RegisterDetailModel, PriceStepModel?> {
    override fun apply(model: RegisterDetailModel): PriceStepModel? {
        return model.registerCar.register.priceStep
    }
}
