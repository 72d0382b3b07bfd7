/*
 * Maps a register detail model to the isRegisterMethodImprovement flag found under
 * registerCar.etc.abTest, returned as Boolean.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

class MethodImprovementSelector<I, O> : Function<RegisterDetailModel, Boolean> {
    override fun apply(model: RegisterDetailModel) =
        model.registerCar.etc.abTest.isRegisterMethodImprovement
}
