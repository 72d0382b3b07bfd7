/*
 * Lets the user pick a location on an MvvmActivity screen whose view model Koin supplies; each
 * position from scrollToPositionData scrolls the city list, and the companion reads the picked
 * city back from a result Intent.
 */
package kr.mimevik.heydealer.ui.register.selectlocation

import android.content.Intent
import android.os.Bundle

import kr.mimevik.heydealer.R
import app.databinding.SelectLocationBinding
import kr.mimevik.heydealer.model.LocationPartModel
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLocationActivity : MvvmActivity<SelectLocationBinding, SelectLocationViewModel>(
    R.layout.activity_select_location
) {

    override val viewModel: SelectLocationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityTransitionType(ActivityTransitionType.BOTTOM_UP)
        setTitle(R.string.select_location_title)
        findViewById<HeyDealerToolbar>(R.id.toolbar).setNavigationType(2)

        whenViewByLifecycleOwner {
            observe(scrollToPositionData) { index ->
                binding.rvCities.apply {
                    // Posting runs the call after pending layout, not before the new list items
                    // are measured.
                    post {
                        q1(index)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Reads the city stored under the "EXTRA_CITY" extra of the returned Intent.
         */
        fun getCityFromIntent(data: Intent): LocationPartModel.LocationSecondPart {
            return data.getParcelableExtra("EXTRA_CITY")
        }
    }
}
