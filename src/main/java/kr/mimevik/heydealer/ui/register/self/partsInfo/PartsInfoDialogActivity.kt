/*
 * Shows a dialog-sized activity that pages through car images for the car hash id it was started
 * with. The view model loads the image URLs, and setImageUrls fills the pager and its indicator.
 * setImageUrls also registers a one-shot layout listener that loads the first image at the pager's
 * width and sets the pager's height to match that image's aspect ratio. The root view consumes
 * every touch it receives, so only touches no view handled reach onTouchEvent, where a single tap
 * finishes the activity.
 */
package kr.mimevik.heydealer.ui.register.self.partsInfo

import activity.Singleton
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import app.binding.adapter.setHeightDp
import app.databinding.PartsInfoPagerBinding
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import app.util2.ImageLoader
import carimage.CarImagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType

@AndroidEntryPoint
class PartsInfoDialogActivity :
    Hilt_PartsInfoDialogActivity<PartsInfoPagerBinding, PartsInfoViewModel, Singleton>(
        R.layout.activity_parts_info_dialog,
        "교환판금부위 안내",
    ) {
    override val viewModel: PartsInfoViewModel by viewModels()
    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Created lazily on the first touch that reaches onTouchEvent.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(this, SingleTapDismissListener(this))
    }

    private class SingleTapDismissListener(private val activity: PartsInfoDialogActivity) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true marks the tap as handled after the activity is finished.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            activity.finish()
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // transition 애니메이션 제거
        readTransitionFromIntent(ActivityTransitionType.NONE)

        // Every emission of the list calls setImageUrls, which rebuilds the adapter and adds
        // another layout listener.
        viewModel.imageList.observeLiveData(::setImageUrls)

        setDialogLayout()
        setupTouchListener()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector only observes the event, and the superclass still decides the return value.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // API 26 에서는 화면 방향을 설정하지 않음
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    private fun setImageUrls(imageUrls: List<String>) {
        val viewPager = binding.viewPager
        // The listener is added before the adapter is set, so it runs on the pager's next layout,
        // when view.width is known.
        viewPager.addOnLayoutChangeListener(PagerLayoutChangeListener(imageUrls, this))
        val adapter = CarImagePagerAdapter().apply {
            setImages(imageUrls)
        }
        binding.viewPager.adapter = adapter
        binding.pageIndicator.apply {
            setViewPager(binding.viewPager)
            setCount(imageUrls.size)
        }
    }

    private class PagerLayoutChangeListener(
        private val imageUrls: List<String>,
        private val activity: PartsInfoDialogActivity,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            // The listener removes itself first so the sizing runs once, not again on the relayout
            // the height change causes.
            view.removeOnLayoutChangeListener(this)
            // Only the first URL is used, so the list must hold at least one entry.
            ImageLoader.load2(imageUrls[0])
                .setWidth(view.width)
                .setSkipCache(false)
                .setListener(DrawableSizeListener(view, activity))
        }
    }

    private class DrawableSizeListener(
        private val view: View,
        private val activity: PartsInfoDialogActivity,
    ) : ImageLoader.DrawableLoader {
        override fun onLoaded(drawable: Drawable) {
            // 첫 이미지의 비율에 맞춰 뷰페이저 높이를 조정
            val imgHeight = view.width * drawable.intrinsicHeight / drawable.intrinsicWidth
            activity.binding.viewPager.setHeightDp(imgHeight.toFloat())
        }
    }

    private fun setupTouchListener() {
        // Because the root consumes touches, taps on the content never reach onTouchEvent and
        // don't dismiss the dialog.
        binding.root.setOnTouchListener { _, _ -> true } // 터치 이벤트를 소비함
    }

    private fun setDialogLayout() {
        // Full width, with the height following the content, so the window grows or shrinks with
        // the pager height.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    companion object : ActivityTemplate<PartsInfoDialogActivity>() {
        /**
         * The value must equal PartsInfoViewModel.KEY_CAR_HASH_ID, because the view model reads
         * this extra from its SavedStateHandle.
         */
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"

        private fun createIntent(context: Context, carHashId: String, isFromDeepLink: Boolean = false): Intent {
            return getIntent(context, KEY_CAR_HASH_ID to carHashId) {
                if (isFromDeepLink) {
                    // Only intents for a deep link suppress the window animation.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }
        }

        fun createIntentFromDeepLink(context: Context, deepLink: Uri): Intent {
            // The car hash id comes from the deep link's "car" query parameter.
            val carHashId = deepLink.getQueryParameter("car")
            if (carHashId == null) {
                val justException = IllegalArgumentException(
                    "[존재할 수 없는 case]" +
                        "딥링크 carHashId 없음: $deepLink",
                )
                // A missing parameter is reported through ErrorHandler, and an intent is still
                // returned below.
                ErrorHandler.handleError(justException)
            }
            return createIntent(context, carHashId.orEmpty())
        }

        fun launch(context: Context, carHashId: String, isFromDeepLink: Boolean = false) {
            context.startActivity(createIntent(context, carHashId, isFromDeepLink))
        }
    }
}
