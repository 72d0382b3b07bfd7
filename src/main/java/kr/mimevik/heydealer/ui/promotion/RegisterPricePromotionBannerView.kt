/*
 * Android banner view that passes a car id and gift-coupon event to its injected view model and
 * reacts to the view model's ShowWeb event by opening the URL in an external activity. The setters
 * ignore null arguments, so passing null never clears a value that was already set. Once the
 * launched activity returns, or the launch throws, the registered expiry listener is called so the
 * host can treat the shown event data as consumed.
 */
package kr.mimevik.heydealer.ui.promotion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.GiftCouponEventModel
import kotlinx.coroutines.rx2.await
import com.gun0912.tedonactivityresult.TedRxOnActivityResult
import app.databinding.PromotionBinding

class RegisterPricePromotionBannerView(
    context: Context,
    attrs: AttributeSet?,
) : HiltRegisterPricePromotionBannerView<PromotionBinding, RegisterPricePromotionBannerViewModel, RegisterPricePromotionBannerViewModel.State, RegisterPricePromotionBannerViewModel.Event>(
    R.layout.view_register_price_promotion_banner,
    context,
    attrs,
) {
    @Inject
    override lateinit var viewModel: RegisterPricePromotionBannerViewModel
    /**
     * Set only when setOnGiftCouponEventDataExpired gets a non-null listener; while it is null,
     * expiry is not reported to anyone.
     */
    private var onGiftCouponEventDataExpired: OnGiftCouponEventDataExpiredListener? = null

    override fun handleEvent(event: RegisterPricePromotionBannerViewModel.Event) {
        when (event) {
            is RegisterPricePromotionBannerViewModel.Event.ShowWeb -> showWeb(event.url)
        }
    }

    /**
     * Runs in lifecycleScope, so the wait for the started activity's result is tied to this view's
     * lifecycle rather than blocking the caller.
     */
    private fun showWeb(url: String) = lifecycleScope.launch {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            // await suspends until the activity result arrives; an error or cancellation
            // propagates out of the coroutine only after the finally block has notified the
            // listener.
            TedRxOnActivityResult.with(context)
                .startActivityForResult(intent)
                .await()
        } finally {
            // Whether the page opened or failed, the shown event data counts as used up.
            onGiftCouponEventDataExpired?.onExpired()
        }
    }

    fun setCarHashId(carHashId: String?) {
        carHashId ?: return
        viewModel.setCarHashId(carHashId)
    }

    fun setGiftCouponEvent(giftCouponEvent: GiftCouponEventModel.Available?) {
        giftCouponEvent ?: return
        viewModel.setGiftCouponEvent(giftCouponEvent)
    }

    /**
     * A null argument is a no-op, so a listener that is already registered cannot be removed
     * through this method.
     */
    fun setOnGiftCouponEventDataExpired(onGiftCouponEventDataExpired: OnGiftCouponEventDataExpiredListener?) {
        onGiftCouponEventDataExpired ?: return
        this.onGiftCouponEventDataExpired = onGiftCouponEventDataExpired
    }

    fun interface OnGiftCouponEventDataExpiredListener {
        fun onExpired()
    }
}
