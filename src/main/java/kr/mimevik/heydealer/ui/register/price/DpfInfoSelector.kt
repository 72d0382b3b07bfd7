/*
 * Maps a register detail model to its DPF info, read from registerCar.detail and returned untyped
 * as Any?.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

/**
 * 차량 DPF 관련 정보
 */
class DpfInfoSelector<I, O> : Function<RegisterDetailModel, Any?> {
    override fun apply(model: RegisterDetailModel): Any? = model.registerCar.detail.dpfInfo
}
