/*
 * A full-screen photo viewer that opens with either a drawable resource id or an image URL. The
 * URL variant uses a shared-element transition from the caller's ImageView. The companion starters
 * store the source in intent extras, and the activity reads those extras lazily on first use. With
 * a transition, onCreate postpones the enter animation, and the image-load callback resumes it
 * once the picture is in the view; otherwise the activity uses a bottom-up slide. Back and the
 * close button both finish through supportFinishAfterTransition.
 */
package kr.mimevik.heydealer.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import app.util2.ImageLoader
import kr.mimevik.heydealer.R
import app.binding.PhotoViewBindingBase
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.heydealer.ui.base.mvvm.PhotoDetailViewModel
import kr.mimevik.library.enums.ActivityTransitionType

class PhotoDetailActivity : MvvmActivity<PhotoViewBindingBase, PhotoDetailViewModel>(R.layout.activity_photo_detail) {

    companion object {

        fun startWithResource(context: Context, photoResourceId: Int) {
            val intent = Intent(context,
                PhotoDetailActivity::class.java
            )
            intent.putExtra(EXTRA_PHOTO_RESOURCE_ID, photoResourceId)
            context.startActivity(intent)
        }

        fun startWithTransition(
            activity: Activity,
            photoUrl: String,
            imageView: ImageView
        ) {
            // The URL also serves as the transition name, and setupSharedTransition gives the
            // target view the same name so that the two match.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, photoUrl)
            val intent = Intent(activity,
                PhotoDetailActivity::class.java
            )
            intent.putExtra(EXTRA_PHOTO_URL, photoUrl)
            intent.putExtra(EXTRA_IS_TRANSITION, true)
            activity.startActivity(intent, options.toBundle())
        }

        private const val EXTRA_PHOTO_URL = "EXTRA_PHOTO_URL"

        private const val EXTRA_PHOTO_RESOURCE_ID = "EXTRA_PHOTO_RESOURCE_ID"

        private const val EXTRA_IS_TRANSITION = "EXTRA_IS_TRANSITION"

    }

    private val photoUrl by lazy { intent.getStringExtra(EXTRA_PHOTO_URL) }

    /**
     * This is 0 when the extra is absent, and loadImage treats 0 as meaning no resource.
     */
    private val photoResourceId by lazy { intent.getIntExtra(EXTRA_PHOTO_RESOURCE_ID, 0) }

    private val isTransition by lazy { intent.getBooleanExtra(EXTRA_IS_TRANSITION, false) }

    private val viewModel = PhotoDetailViewModel()

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transparentStatusBar(R.color.black)

        if (isTransition) {
            // prevent the transition begins before view setup
            postponeEnterTransition()

        } else {
            bottomToTopLeftFromBottom(ActivityTransitionType.BOTTOM_UP)
        }

        setupCloseButton()

        loadImage()
    }

    private fun setupSharedTransition(imageUrl: String) {
        binding().pvPhoto.transitionName = imageUrl

        val transition = ImageLoader.load(imageUrl)
        transition.dontAnimate()
        transition.listener(object: ImageLoader.Listener {

            // This resumes the enter transition that onCreate postponed; if this callback never
            // fires, the transition stays postponed.
            override fun onLoaded() {
                startPostponedEnterTransition()
            }

        })

        transition.into((binding().pvPhoto))
    }

    private fun loadImage() {
        // A positive resource id takes priority over a URL, and if neither extra is set, nothing
        // is loaded.
        if (photoResourceId > 0) {
            binding().pvPhoto.setImageResource(photoResourceId);

        } else {
            photoUrl?.let {
                setupSharedTransition(it)
            }

        }
    }

    private fun setupCloseButton() {
        binding().ibClose.setOnClickListener { onBackPressed() }
    }

    override fun provideViewModel(): PhotoDetailViewModel = viewModel

}
