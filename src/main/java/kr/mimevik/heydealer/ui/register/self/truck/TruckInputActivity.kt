/*
 * Shows the truck name input screen and turns its view model's one-shot events into a result for
 * the calling screen. A typed name or an empty-name request ends the screen with RESULT_OK and a
 * CarInfo.TruckInfo under the extra key "intentKeySelectedCarInfo". A missing or blank submission
 * only shows a toast and keeps the screen open.
 */
package kr.mimevik.heydealer.ui.register.self.truck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import app.util2.LiveEvent
import activity.Singleton
import app.ui.base.ActivityTemplate
import app.databinding.TruckInputBinding
import kr.mimevik.library.enums.ToastTypeModel
import car.info.CarInfo
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class TruckInputActivity : Hilt_TruckInputActivity<TruckInputBinding, TruckInputViewModel, Singleton>(
    R.layout.activity_truck_input,
    "\ud654\ubb3c\ubc84\uc2a4\ud2b9\uc7a5 \uc120\ud0dd"
) {
    companion object : ActivityTemplate<TruckInputActivity>()

    override val viewModel: TruckInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // This fires when the submitted name is missing or blank, and nothing is returned to
            // the caller.
            etcEvent.observeEvent { showToast(R.string.truck_car_name_empty_message) }
            carNameEvent.observeEvent { setResultAndFinish(it) }
            // An empty-name request returns the fallback name from resources instead of typed
            // text.
            emptyNameEvent.observeEvent { setResultAndFinish(getString(R.string.truck_etc_car_name)) }
        }
    }

    /**
     * The result is set before finish() so that the caller receives it.
     */
    private fun setResultAndFinish(carName: String) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("intentKeySelectedCarInfo", CarInfo.TruckInfo(carName))
        })
        finish()
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    private fun <T> LiveEvent<T>.observeEvent(action: (T) -> Unit) = observeFlow(action)

    private fun showToast(@StringRes textRes: Int) = showToast(textRes, ToastTypeModel.DEFAULT)
}
