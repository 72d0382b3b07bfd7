/*
 * Maps a register detail model to the car info sections under registerCar.register and returns
 * them untyped as Any?.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

class CarInfoSectionsSelector<I, O> : Function<RegisterDetailModel, Any?> {
    override fun apply(model: RegisterDetailModel): Any? = model.registerCar.register.carInfoSections
}
