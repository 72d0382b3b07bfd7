/*
 * Maps a register detail model to the review count info under registerCar.etc, returned untyped as
 * Any?.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.arch.core.util.Function
import kr.mimevik.heydealer.model.RegisterDetailModel

/**
 * 리뷰 촬영 횟수 정보
 */
class ReviewCountSelector<I, O> : Function<RegisterDetailModel, Any?> {
    override fun apply(model: RegisterDetailModel): Any? = model.registerCar.etc.reviewCountInfo
}
