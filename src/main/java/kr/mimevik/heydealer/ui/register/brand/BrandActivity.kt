/*
 * Lets the user pick a brand, then hands off to car selection or truck input and passes an OK
 * result back to its own caller. The car id and the etc-view flag are read lazily from intent
 * extras, and the id also seeds the view model. Two observed view-model streams decide which next
 * screen opens. Both screens go through startForResult, which closes this screen only on an OK
 * outcome.
 */
package kr.mimevik.heydealer.ui.register.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import common.android.util.log.Logger
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.ActivityBrandBinding
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.heydealer.ui.register.selectcar.mvvm.SelectCarActivity
import kr.mimevik.heydealer.ui.register.truck.TruckInputActivity
import kr.mimevik.library.enums.ActivityTransitionType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandActivity : MvvmActivity<ActivityBrandBinding, BrandViewModel>(R.layout.activity_brand) {

    private val carHashId: String by lazy {
        // When the id is missing, this logs and calls finish() but still returns "", so view-model
        // creation goes ahead with an empty id while the activity is closing.
        intent.getStringExtra(EXTRA_CAR_HASH_ID) ?: run {
            Logger.rLog("carHashId is null")
            finish()
            ""
        }
    }

    private val showEtcView by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_ETC_VIEW, false)
    }

    override val viewModel: BrandViewModel by viewModel {
        parametersOf(carHashId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openFrom(ActivityTransitionType.BOTTOM_UP)

        bindViewModel {
            observeChanged(openTruckInput) {
                openTruckInput()
            }

            observeChanged(selectedBrandItem) {
                openSelectCar(it)
            }
        }
    }

    /**
     * 차량선택 페이지로 넘어간다.
     */
    private fun openSelectCar(selectedBrandItem: CarMetaModel.Brand) {
        // The same car id and flag are forwarded, so the next screen works on the same car as this
        // one.
        val intent = SelectCarActivity.newIntent(
            context = this,
            carHashId = carHashId,
            selectedBrandItem = selectedBrandItem,
            showEtcView = showEtcView,
        )
        startForResult(intent)
    }

    /**
     * 트럭 입력 페이지로 넘어간다.
     */
    private fun openTruckInput() {
        // Unlike the brand path, no id or flag is passed to the truck screen.
        val intent = Intent(this, TruckInputActivity::class.java)
        startForResult(intent)
    }

    /**
     * 결과가 OK이면 그 결과를 넘기고 이 화면을 종료한다.
     */
    private fun startForResult(intent: Intent) {
        g.j.a.a.a.a(this)
            .b(intent)
            .x(
                {
                    // Only an OK outcome forwards the returned values through setResult and closes
                    // this screen; any other outcome leaves it open so the user can choose again.
                    // Errors are routed to Logger::handleError.
                    if (it.b() == Activity.RESULT_OK) {
                        setResult(it.b(), it.a())
                        finish()
                    }
                },
                Logger::handleError,
            )
    }

    companion object {
        /**
         * Keys shared by newIntent and the lazy readers above; they must stay identical on both
         * sides.
         */
        private const val EXTRA_CAR_HASH_ID = "EXTRA_CAR_HASH_ID"
        private const val EXTRA_SHOW_ETC_VIEW = "EXTRA_SHOW_ETC_VIEW"

        fun newIntent(context: Context, carHashId: String, showEtcView: Boolean): Intent {
            val intent = Intent(context, BrandActivity::class.java)
            intent.putExtra(EXTRA_CAR_HASH_ID, carHashId)
            intent.putExtra(EXTRA_SHOW_ETC_VIEW, showEtcView)
            return intent
        }
    }
}
