/*
 * Shows the price screen for one car, chosen by the hash id that start places in the launch extras
 * under KEY_CAR_HASH_ID. The ViewModel reads that id from its saved state and does all loading.
 * onCreate only subscribes: similar-car events open a dialog, and each isLoaded emission reloads
 * the chart web view.
 */
package kr.mimevik.heydealer.ui.mycarprice

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import activity.BaseActivity
import activity.Singleton
import app.databinding.MyCarPriceBinding
import app.ui.base.ActivityTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.ui.similarcar.SimilarCarDialogFragment

@AndroidEntryPoint
class MyCarPriceActivity :
    Hilt_MyCarPriceActivity<MyCarPriceBinding, MyCarPriceViewModel, Singleton>(
        R.layout.activity_my_car_price,
        "거래화면 내차시세",
    ) {

    override val viewModel: MyCarPriceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.navy_0)

        with(viewModel) {
            // Each event carries the similar-car info held when the user clicked, and opens a new
            // dialog with it.
            showSimilarCarEvent.observeFlow(::showSimilarCarDialog)
            // The chart loads each time isLoaded emits, which the ViewModel does only after the
            // car price has been set.
            isLoaded.observeLiveData { binding.chartWebView.loadChart() }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    private fun showSimilarCarDialog(similarCarInfoModel: SimilarCarInfoModel) {
        SimilarCarDialogFragment.show(supportFragmentManager, similarCarInfoModel)
    }

    companion object : ActivityTemplate<MyCarPriceActivity>() {
        /**
         * Must stay equal to the ViewModel's KEY_CAR_HASH_ID, since the ViewModel reads the id
         * from SavedStateHandle under that key.
         */
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"

        fun start(context: Context, carHashId: String) {
            startActivity(context, KEY_CAR_HASH_ID to carHashId)
        }
    }
}
