/*
 * Hosts the price screen: onCreate puts PriceFragment into the root frame, and showCarSelected
 * stacks a selected-car fragment over it in the same container. Both share binding.mRootFrame, so
 * the later fragment covers the first instead of swapping it out.
 */
package kr.mimevik.heydealer.ui.price

import activity.Singleton
import android.os.Bundle
import app.databinding.FrameBaseBinding
import app.mvvm.DefaultViewModel
import app.ui.base.ActivityTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedFragment

@AndroidEntryPoint
class PriceActivity : Hilt_PriceActivity<FrameBaseBinding, DefaultViewModel, Singleton>(R.layout.activity_price, "시세조회") {
    companion object : ActivityTemplate<PriceActivity>()

    /**
     * Constructed directly rather than through viewModels(); the screen's data logic lives in the
     * fragments' own view models.
     */
    override val viewModel = DefaultViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.light_navy_blue, false)

        PriceFragment.addToActivity(this, binding.mRootFrame.id)
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Called by PriceFragment when its view model publishes filter info.
     */
    fun showCarSelected(priceFilterInfo: PriceFilterInfoModel){
        supportFragmentManager.beginTransaction().run {
            // add, not replace, keeps PriceFragment in the fragment list underneath; its
            // back-stack listener depends on that to reload once this fragment is popped.
            add(binding.mRootFrame.id, PriceCarSelectedFragment.newInstance(priceFilterInfo))
            // Back press reverses this transaction, removing the selected-car fragment and
            // uncovering PriceFragment.
            addToBackStack(null)
            commit()
        }
    }
}
