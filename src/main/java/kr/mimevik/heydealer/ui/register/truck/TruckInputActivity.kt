/*
 * Lets the user confirm a truck name and hands it back to the calling screen as a CarInfo result.
 * Three view model events drive it: an empty name shows a snackbar, while a confirmed name or the
 * etc click goes through setCarInfoResult, which sets RESULT_OK and closes the screen.
 */
package kr.mimevik.heydealer.ui.register.truck

import android.content.Intent
import android.os.Bundle

import common.base.core.analytics.Analytics
import kr.mimevik.heydealer.R
import app.databinding.TruckInputBinding
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.heydealer.ui.register.vehicle.model.CarInfo

import org.koin.androidx.viewmodel.ext.android.viewModel

class TruckInputActivity : MvvmActivity<TruckInputBinding, TruckInputViewModel>(R.layout.activity_truck_input) {

    override val viewModel: TruckInputViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        whenViewByLifecycleOwner {
            observe(emptyCarNameAlert) {
                alertSnack(R.string.truck_car_name_empty_message)
            }
            observe(confirmedCarName) {
                setCarInfoResult(it)
            }
            observe(etcClick) {
                setCarInfoResult(this@TruckInputActivity.getString(R.string.truck_etc_car_name))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to the foreground counts as a view.
        Analytics.logScreenView(this@TruckInputActivity, "화물버스특장 선택")
    }

    private fun setCarInfoResult(carName: String) {
        Intent().apply {
            putExtra("intentKeySelectedCarInfo", CarInfo(carName))
            setResult(RESULT_OK, this)
        }
        finish()
    }
}
