/*
 * Maps a register detail model to the integer progress of its current step, read through
 * registerCar.register.step.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

class ProgressStepSelector<I, O> : Function<RegisterDetailModel, Int> {
    override fun apply(model: RegisterDetailModel): Int {
        return model.registerCar.register.step.progress
    }
}
