/*
 * Shows the location picker screen. The screen listens for scroll-position events from
 * SelectLocationViewModel and scrolls the location list to each index it receives. Callers open it
 * through the companion's start method. That method hands the caller the parcelable stored under
 * "EXTRA_CITY", which the view model puts into the result when a city is chosen.
 */
package kr.mimevik.heydealer.ui.register.self.selectlocation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import activity.Singleton
import app.ui.base.ActivityTemplate
import app.databinding.SelectLocationBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.LocationPartModel.LocationSecondPart
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar

class SelectLocationActivity : Hilt_SelectLocationActivity<SelectLocationBinding, SelectLocationViewModel, Singleton>(
    R.layout.activity_select_location,
    "지역 선택"
) {
    override val viewModel by viewModels<SelectLocationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
        setTitle(R.string.select_location_title)
        findViewById<HeyDealerToolbar>(R.id.toolbar)?.navigationType = 2

        withViewModel { viewModel ->
            viewModel.scrollPosition.observe(this@SelectLocationActivity) { position ->
                binding.locationList.apply {
                    // The scroll is posted rather than run at once, so it happens on a later
                    // main-thread pass, after the list update sent with the same selection has
                    // been handled.
                    post { scrollToPosition(position) }
                }
            }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    companion object : ActivityTemplate<SelectLocationActivity>() {
        fun start(
            context: Context,
            customSubscribeAction: (cityPart: LocationSecondPart?) -> Unit
        ) {
            startActivityForResult(context) {
                // Reads the city from the result under the same "EXTRA_CITY" key that
                // finishWithCity writes. If that key is missing, the callback receives null.
                customSubscribeAction(getParcelableExtra("EXTRA_CITY"))
            }
        }
    }
}
