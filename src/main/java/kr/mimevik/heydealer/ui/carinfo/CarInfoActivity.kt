/*
 * Shows one car's detail screen, started through the companion's launch helpers with a car hash id
 * and status as extras. In onCreate it subscribes to several view model flows. Each emission opens
 * a related screen (modify, accident history, image detail, parts info), shows a help dialog, or
 * marks the result as OK.
 */
package kr.mimevik.heydealer.ui.carinfo

import event.UiEvent as DefaultViewEvent
import app.analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import databinding.CarInfoBinding
import app.prefs.DialogHelper
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivity
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity
import kr.mimevik.library.ui.image.CarImageDetailActivity
import app.ui.base.ActivityTemplate as Launcher

class CarInfoActivity : AbstractCarInfoActivity<CarInfoBinding, CarInfoViewModel, DefaultViewEvent>(
    R.layout.activity_car_info,
    "차량 상세 정보 보기"
) {
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    override val viewModel: CarInfoViewModel by viewModels()

    companion object : Launcher<CarInfoActivity>() {
        fun launch(context: Context, hashId: String, carStatus: CarStatusModel) {
            // The extras are keyed KEY_CAR_HASH_ID and KEY_CAR_STATUS.
            startActivity(context, "KEY_CAR_HASH_ID" to hashId, "KEY_CAR_STATUS" to carStatus)
        }

        fun launchWithModify(
            context: Context,
            hashId: String,
            carStatus: CarStatusModel,
            onModify: () -> Unit
        ) {
            // onModify is the result callback, so it runs when the launched screen returns, not at
            // launch.
            startActivityForResult(context, "KEY_CAR_HASH_ID" to hashId, "KEY_CAR_STATUS" to carStatus) {
                onModify()
            }
        }
    }

    override fun handleViewEvent(event: DefaultViewEvent) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()

        with(viewModel) {
            // Logged before any subscription, so crash reports carry the car's hash id.
            AnalyticsManager.logCrashlyticsLog("차량 상세화면: $carHashId")

            // Each emission is a pair: the hash id to edit and a callback that receives whether
            // the car was modified.
            showModifyDialog.observeFlow { (hashId, callback) ->
                callModify(hashId, callback)
            }

            // The emitted value is ignored; the view model's carHashId is used.
            imageIndex.observeFlow { callAccidentHistory(carHashId) }

            imageGallery.observeFlow { callImageDetail(it) }

            showCarInfo.observeFlow { callHelp() }

            dismiss.observeFlow { callPartsInfo() }

            // This only records RESULT_OK; the screen stays open until it finishes.
            close.observeFlow { setResult(Activity.RESULT_OK, Intent()) }
        }
    }

    private fun callAccidentHistory(hashId: String) = AccidentHistoryActivity.start(this, hashId)

    private fun callModify(hashId: String, callback: (modified: Boolean) -> Unit) =
        CarInfoModifyActivity.start(this, hashId) { callback(it) }

    private fun callPartsInfo() =
        PartsInfoDialogActivity.launch(this, viewModel.carHashId)

    private fun callHelp() = DialogHelper.showLocationInfoDialog(this)

    /**
     * The triple holds the image list, an index and a string, in that order.
     */
    private fun callImageDetail(images: Triple<List<String>, Int, String>) =
        CarImageDetailActivity.start(this, images.first, images.second, images.third)

    /** The status bar takes the screen's default colour with dark icons. */
    private fun setupWindow() = setStatusBarColor()
}
