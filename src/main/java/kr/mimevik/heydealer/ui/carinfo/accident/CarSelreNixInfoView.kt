/*
 * Custom view that shows a car's accident and repair info using the view_car_accident_repair_info
 * layout. Callers hand it a car hash id and a detail model through loadCarDetail, which stores
 * both in its view model.
 */
package kr.mimevik.heydealer.ui.carinfo.accident

import android.content.Context
import android.util.AttributeSet
import activity.Singleton
import app.databinding.CarAccidentBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarDetailModel

class CarSelreNixInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractCarSelreNixInfoView<CarAccidentBinding, CarSelreNixInfoViewModel, CarSelreNixInfoViewModel.CarSelreNixInfoState, Singleton>(R.layout.view_car_accident_repair_info, context, attrs) {

    /**
     * Must be assigned before loadCarDetail is called, or reading this lateinit property throws.
     */
    override lateinit var viewModel: CarSelreNixInfoViewModel

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    fun loadCarDetail(carHashId: String, detail: CarDetailModel) {
        viewModel.setCarDetail(carHashId, detail)
    }
}
