/*
 * A dialog-sized screen that shows image pages for one car, identified by a hash id. readExtras
 * takes that id from resolveExtras, and onCreate then sizes the window, attaches the adapter and
 * asks the presenter to load parts info. The presenter answers through showCarImages. Tapping
 * outside the content closes the screen, because the root view consumes its own touches and the
 * activity's gesture detector handles only what is left. The close button also finishes the
 * screen.
 */
package kr.mimevik.heydealer.ui.register.partsInfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import kr.mimevik.heydealer.R
import app.databinding.PartsInfoPagerBinding
import kr.mimevik.heydealer.ui.base.BaseActivity
import kr.mimevik.heydealer.ui.common.CarImagesAdapter
import kr.mimevik.library.enums.ActivityTransitionType
import n.a.a.f0.h_2

class PartsInfoDialogActivity : BaseActivity<PartsInfoPagerBinding, PartsInfoViewModel>(),
    PartsInfoView {

    private val gestureDetector by lazy {
        GestureDetectorCompat(this, TapDismissListener(this))
    }
    private val pagerAdapter by lazy {
        CarImagesAdapter()
    }

    /**
     * Set in readExtras and read by loadData and onSaveInstanceState, so it must be assigned
     * before either runs.
     */
    private lateinit var hashId: String

    override val layoutResId: Int
        get() = R.layout.activity_parts_info_dialog

    override fun showCarImages(imageUrls: List<String>) {
        // The adapter gets the new URLs before the indicator reads its count, so the count matches
        // the list just set.
        pagerAdapter.setImageUrls(imageUrls)
        binding.pivCarInfo.setViewPager(binding.bvpCarInfo)
        binding.pivCarInfo.count = pagerAdapter.count
    }

    override fun readExtras(extra: Bundle?) {
        val bundle = resolveExtras(extra)
        // When no id is found, the screen finishes and returns without assigning hashId.
        hashId = bundle?.getString(EXTRA_CAR) ?: run {
            h_2.j("Car hashId is null")
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransitionType(ActivityTransitionType.NONE)

        loadData()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key as the launch extra, so a restored bundle can be read the same
        // way.
        outState.putString(EXTRA_CAR, hashId)
        super.onSaveInstanceState(outState)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only receives touches no view consumed, which here means touches
        // outside the root content.
        gestureDetector.onTouchEvent(event)
        // The detector's result is ignored, and the superclass result is returned.
        return super.onTouchEvent(event)
    }

    override fun createPresenter() = PartsInfoPresenter()

    // Orientation requests are ignored on API 26 (Android 8.0)
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun bindPager() {
        binding.bvpCarInfo.adapter = pagerAdapter
    }

    override fun setDialogLayout() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadData() {
        setDialogLayout()
        bindPager()
        // The result comes back asynchronously through showCarImages.
        presenter.loadPartsInfo(hashId)
    }

    private fun setupListeners() {
        binding.close.setOnClickListener {
            finish()
        }
        // Consume touches on the dialog content so they don't dismiss it
        binding.root.setOnTouchListener { _, _ -> true }
    }

    /**
     * Holds the activity so that any single tap reaching the detector finishes it; returning true
     * marks the tap as handled.
     */
    private class TapDismissListener(private val activity: PartsInfoDialogActivity) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            activity.finish()
            return true
        }
    }

    companion object {
        private const val EXTRA_CAR = "EXTRA_CAR"

        fun createIntentFromDeepLink(context: Context, deepLink: Uri): Intent {
            // A missing car query parameter falls back to an empty string, and an intent is still
            // built with it.
            val hashId = deepLink.getQueryParameter("car") ?: run {
                h_2.j("딥링크 hashId 없음: $deepLink")
                ""
            }

            return createIntent(context, hashId)
        }

        /**
         * With the default of false, no flag is added; deep links always use that default.
         */
        private fun createIntent(context: Context, hashId: String, noAnimation: Boolean = false): Intent {
            return Intent(context, PartsInfoDialogActivity::class.java).apply {
                putExtra(EXTRA_CAR, hashId)

                if (noAnimation) {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }
        }

        fun start(context: Context, hashId: String, noAnimation: Boolean = false) {
            context.startActivity(createIntent(context, hashId, noAnimation))
        }
    }
}
