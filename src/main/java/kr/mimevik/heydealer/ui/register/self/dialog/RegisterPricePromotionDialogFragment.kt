/*
 * Shows a promotion dialog for car registration in which two images scroll left endlessly. The car
 * hash id and an available gift coupon event go in as keyed pairs through the companion. The
 * fragment's own logic only starts the animation in onViewCreated. It first checks whether the
 * root view has finished layout, because the animation distance is each image's measured width,
 * and it waits for the next layout pass when that width is not known yet.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import activity.ViewEvent
import app.databinding.RegisterPricePromotionBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.GiftCouponEventModel
import app.ui.base.DialogFragmentTemplate

class RegisterPricePromotionDialogFragment : Hilt_RegisterPricePromotionDialogFragment<RegisterPricePromotionBinding, RegisterPricePromotionViewModel, ViewEvent>(
    R.layout.dialog_register_price_promotion
) {
    private val viewModelDelegate by viewModels<RegisterPricePromotionViewModel>()

    override val viewModel: RegisterPricePromotionViewModel
        get() = viewModelDelegate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so binding is available when the image views are
        // read.
        startPromotionAnimations()
    }

    override fun handleEvent(event: ViewEvent) {
        TODO("Not yet implemented")
    }

    // 레이아웃이 끝난 뒤 이미지 폭만큼 왼쪽으로 반복 이동시킴
    private fun startPromotionAnimations() {
        val rootView = binding.root
        // Before layout, image widths are 0. Animating to -0 would leave the images in place, so
        // widths are read only once layout is complete and no new layout is pending.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            listOf(
                binding.firstImage,
                binding.secondImage,
            ).forEach { imageView ->
                ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, -imageView.width.toFloat()).apply {
                    interpolator = LinearInterpolator()
                    setDuration(16000L)
                    repeatCount = Animation.INFINITE
                    start()
                }
            }
        } else {
            // This fires on the next layout pass, when widths are measured, and runs the same
            // animator setup as the branch above.
            rootView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the animators start only once.
                        // Otherwise each later layout change would stack another set of infinite
                        // animators on the same images.
                        view.removeOnLayoutChangeListener(this)
                        listOf(
                            binding.firstImage,
                            binding.secondImage,
                        ).forEach { imageView ->
                            ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, -imageView.width.toFloat()).apply {
                                interpolator = LinearInterpolator()
                                setDuration(16000L)
                                repeatCount = Animation.INFINITE
                                start()
                            }
                        }
                    }
                },
            )
        }
    }

    companion object : DialogFragmentTemplate<RegisterPricePromotionDialogFragment>() {
        /**
         * The activity itself is passed to show, and the keys are plain string literals under
         * which the car hash id and the gift coupon event are stored.
         */
        fun newInstance(
            activity: FragmentActivity,
            carHashId: String,
            giftCouponEvent: GiftCouponEventModel.Available,
        ): RegisterPricePromotionDialogFragment = show(
            activity,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_GIFT_COUPON_EVENT" to giftCouponEvent,
        ) as RegisterPricePromotionDialogFragment
    }
}
