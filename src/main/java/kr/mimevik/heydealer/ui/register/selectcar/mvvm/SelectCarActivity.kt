/*
 * A screen for choosing the next level of car metadata after a chain of earlier choices. Koin
 * builds the view model from the launch extras: the car hash id, the first selected item, the rest
 * of the selection path and the etc flag. The activity observes title requests from the view model
 * and answers each one by calling back with a resolved title string and etc string. Back presses
 * go to the view model.
 */
package kr.mimevik.heydealer.ui.register.selectcar.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.ActivitySelectCarBinding
import kr.mimevik.heydealer.enums.CarMetaCategoryModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.heydealer.ui.register.carmeta.model.CarSelectionItem
import kr.mimevik.library.enums.ActivityTransitionType
import n.a.a.f0.h_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCarActivity : MvvmActivity<ActivitySelectCarBinding, SelectCarViewModel>(R.layout.activity_select_car) {

    override val viewModel: SelectCarViewModel by viewModel {
        // A missing hash id finishes the screen but still supplies an empty string, so the
        // parameters can be built.
        val carHashId = intent.getStringExtra(EXTRA_CAR_HASH_ID) ?: run {
            h_2.j("SelectCarActivity car hashId is null")
            finish()
            ""
        }
        // The list must hold at least one item, because the first element is taken unchecked
        // below.
        val selectedCars: List<CarSelectionItem> = intent.getParcelableArrayListExtra(EXTRA_SELECTED_CAR_LIST)
        // Defaults to true when the extra is absent.
        val showEtcView = intent.getBooleanExtra(EXTRA_SHOW_ETC_VIEW, true)

        // Koin passes these to the view model definition by position. For a list of [brand, model
        // group], this gives brand and then [model group].
        parametersOf(
            carHashId,
            selectedCars[0],
            selectedCars.drop(1),
            showEtcView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransitionType(ActivityTransitionType.BOTTOM_UP)

        withViewModel {
            // Each request is a category paired with a callback. The callback receives the title
            // and etc strings in that order.
            observeData(getCategoryTitleRequest()) { (category, action) ->
                titleForCategory(category).run {
                    action(first, second)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Super is not called, so the view model alone decides whether to step back or close.
        viewModel.onBackPressed()
    }

    private fun titleForCategory(category: CarMetaCategoryModel): Pair<String, String> {
        // Each category maps to a pair of string resource ids that are resolved below. BRAND
        // throws UnsupportedOperationException, so the view model must never request a title for
        // it.
        return when (category) {
            CarMetaCategoryModel.BRAND -> throw UnsupportedOperationException("차량 선택화면에서 Brand는 없음")
            CarMetaCategoryModel.MODEL_GROUP -> R.string.select_car_title_model_group to R.string.select_car_etc_model_group
            CarMetaCategoryModel.MODEL -> R.string.select_car_title_model to R.string.select_car_etc_model
            CarMetaCategoryModel.GRADE -> R.string.select_car_title_grade to R.string.select_car_etc_grade
            CarMetaCategoryModel.DETAIL -> R.string.select_car_title_detail to R.string.select_car_etc_detail
        }.run {
            getString(first) to getString(second)
        }
    }

    companion object {
        private const val EXTRA_CAR_HASH_ID = "EXTRA_CAR_HASH_ID"
        private const val EXTRA_SELECTED_CAR_LIST = "EXTRA_SELECTED_CAR_LIST"
        private const val EXTRA_SHOW_ETC_VIEW = "EXTRA_SHOW_ETC_VIEW"

        fun createIntent(
            context: Context,
            carHashId: String,
            selectedCars: List<CarSelectionItem>,
            showEtcView: Boolean
        ): Intent {
            return Intent(context, SelectCarActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_CAR_HASH_ID to carHashId,
                        EXTRA_SELECTED_CAR_LIST to selectedCars,
                        EXTRA_SHOW_ETC_VIEW to showEtcView
                    )
                )
            }
        }

        /**
         * Starts the path with only the brand, so the view model gets the brand as its first item
         * and an empty remainder.
         */
        fun createBrandIntent(context: Context, carHashId: String, brand: CarMetaModel.Brand, showEtcView: Boolean) =
            createIntent(
                context = context,
                carHashId = carHashId,
                selectedCars = arrayListOf(CarSelectionItem(brand.name, brand.hashId, CarMetaCategoryModel.BRAND)),
                showEtcView = showEtcView
            )
    }
}
