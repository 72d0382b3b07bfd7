/*
 * Hosts the promotion screen with a field-injected PromotionUtil and a PromotionViewModel obtained
 * through viewModels(). onCreate starts a coroutine that asks PromotionUtil.checkPromotionCode on
 * each resume and reloads the promotions only when it returns true. View events are received but
 * ignored.
 */
package kr.mimevik.heydealer.ui.promotion

import activity.Singleton
import android.os.Bundle
import androidx.activity.viewModels
import app.prefs.PromotionUtil
import app.ui.base.ActivityTemplate
import app.databinding.PromotionBinding2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R

class PromotionActivity : HiltPromotionActivity<PromotionBinding2, PromotionViewModel, Singleton>(R.layout.activity_promotion, "프로모션 코드입력") {

    @Inject
    lateinit var promotionUtil: PromotionUtil

    override val viewModel: PromotionViewModel by viewModels()


    override fun handleViewEvent(event: Singleton) {

    }

    private fun observePromotion() {
        lifecycleScope.launch {
            // repeatOnLifecycle reruns the block each time the activity resumes and cancels it
            // when the activity leaves RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (promotionUtil.checkPromotionCode(this@PromotionActivity)) {
                    viewModel.loadPromotions()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePromotion()
    }

    companion object : ActivityTemplate<PromotionActivity>()
}
