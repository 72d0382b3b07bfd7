/*
 * Binding adapter for the expandable car-info view. It applies the sections first and then the
 * price step, and either may be null.
 */
@file:JvmName("RegisterPriceCarInfoBindingKt")

package register

import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.model.CarInfoSectionModel
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView

fun ExpandableRegisterPriceCarInfoView.bindCarInfoSections(sections: List<CarInfoSectionModel>?, priceStep: PriceStepModel?) {
    setupCarInfoSections(sections)
    setupPriceStep(priceStep)
}
