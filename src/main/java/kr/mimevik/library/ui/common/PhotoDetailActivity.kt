/*
 * Full-screen photo viewer that shows either a drawable resource or a URL passed in intent extras,
 * optionally entering with a shared-element transition from a thumbnail. launchWithTransition uses
 * the URL as the shared-element name and sets a flag. onCreate reads that flag lazily and, when
 * set, postpones the enter transition until the image loader reports completion. After wiring the
 * back and download buttons, updateImage picks the source. The download button appears only when a
 * URL is present, and back reverses the transition before finishing.
 */
package kr.mimevik.library.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import app.LayoutIds
import app.TextColorIds
import app.binding.PhotoViewBindingBase
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import app.util2.ImageLoader

import activity.BaseActivity2
import activity.Singleton

import kr.mimevik.library.enums.ActivityTransitionType

import viewmodel.ViewModelHolder

/** The zoomable photo (id photoView). */
private val PhotoViewBindingBase.pvPhoto get() = photoView

/** The toolbar's right button, which saves the photo. */
private val PhotoViewBindingBase.ivDownload get() = rightImage

class PhotoDetailActivity : BaseActivity2<PhotoViewBindingBase, ViewModelHolder, Singleton>(LayoutIds.activityPhotoDetail, "사진 상세") {
    companion object : ActivityTemplate<PhotoDetailActivity>() {
        /**
         * No transition flag is put in the intent, so isTransition falls back to false and
         * onCreate takes the non-transition branch.
         */
        inline fun launch(context: Context, url: String) {
            context.startActivity2(
                "EXTRA_PHOTO_URL" to url
            )
        }

        inline fun launchWithTransition(activity: Activity, url: String, startImageView: ImageView) {
            // The URL doubles as the shared-element name, and loadPhoto gives the photo view the
            // same transitionName, which lets the two views pair up.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, startImageView, url
            )
            val intent = Intent(activity, PhotoDetailActivity::class.java).apply {
                putExtra("EXTRA_PHOTO_URL", url)
                // This flag makes onCreate postpone the enter transition until loadPhoto's
                // completion callback restarts it.
                putExtra("EXTRA_IS_TRANSITION", true)
            }
            activity.startActivity(intent, options.toBundle())
        }
    }

    override val viewModel = ViewModelHolder()

    // Each extra is read from the intent; a value of the wrong type is reported and treated as missing
    private val photoUrl: String? by lazy {
        val key = "EXTRA_PHOTO_URL"
        val extras = intent.extras
        var value: String? = null
        if (extras != null) {
            val raw = extras.get(key)
            if (raw != null) {
                val typed = raw as? String
                if (typed == null) {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]" + "${raw.javaClass}가 ${String::class.java} 타입이 아님"
                        )
                    )
                } else {
                    value = typed
                }
            }
        }
        value
    }

    /**
     * Resource id to show instead of a URL. A missing key, or a value of the wrong type after it
     * is reported, falls back to 0, which updateImage reads as no resource.
     */
    private val photoResourceId: Int by lazy {
        val key = "EXTRA_PHOTO_RESOURCE_ID"
        val defVal: Int? = 0
        val extras = intent.extras
        var value: Int? = null
        if (extras != null) {
            val raw = extras.get(key)
            if (raw != null) {
                val typed = raw as? Int
                if (typed == null) {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]" + "${raw.javaClass}가 ${Int::class.javaObjectType} 타입이 아님"
                        )
                    )
                } else {
                    value = typed
                }
            }
            if (value == null) {
                value = defVal ?: throw IllegalArgumentException("Bundle.get($key)에 값이 없음")
            }
        }
        value ?: defVal ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
    }

    /**
     * A missing or mistyped flag falls back to false, the plain non-shared-element entry.
     */
    private val isTransition: Boolean by lazy {
        val key = "EXTRA_IS_TRANSITION"
        val defVal: Boolean? = false
        val extras = intent.extras
        var value: Boolean? = null
        if (extras != null) {
            val raw = extras.get(key)
            if (raw != null) {
                val typed = raw as? Boolean
                if (typed == null) {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]" + "${raw.javaClass}가 ${Boolean::class.javaObjectType} 타입이 아님"
                        )
                    )
                } else {
                    value = typed
                }
            }
            if (value == null) {
                value = defVal ?: throw IllegalArgumentException("Bundle.get($key)에 값이 없음")
            }
        }
        value ?: defVal ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
    }

    private fun onBackClicked(view: View) = onBackPressed()

    private fun onDownloadClicked(view: View) = downloadPhoto()

    private fun loadPhoto(url: String) {
        // This must equal the name given in launchWithTransition, or the shared element has no
        // target.
        binding.pvPhoto.transitionName = url

        ImageLoader.load(url)
            .fitCenter()
            .completeListener(object : ImageLoader.CompleteListener {
                override fun onComplete() {
                    // This releases the enter transition postponed in onCreate, so the animation
                    // lands on the loaded picture rather than an empty view.
                    startPostponedEnterTransition()
                }
            })
            .into(binding.pvPhoto)
    }

    private fun updateImage() {
        // A positive resource id wins over the URL. For example, with id 0 and a URL present, the
        // URL is loaded. With neither, the photo view stays empty.
        when {
            photoResourceId > 0 -> binding.pvPhoto.setImageResource(photoResourceId)
            photoUrl != null -> loadPhoto(photoUrl!!)
        }

        // Visibility depends only on the URL, since downloadPhoto can save nothing else.
        binding.ivDownload.visibility = if (photoUrl != null) View.VISIBLE else View.GONE
    }

    private fun downloadPhoto() {
        // Without a URL, nothing is saved.
        val url = photoUrl ?: return
        ImageLoader.saveImage(url)
    }

    private fun setClickListeners() {
        binding.leftImage.setOnClickListener(this::onBackClicked)
        binding.ivDownload.setOnClickListener(this::onDownloadClicked)
    }

    override fun onBackPressed() {
        // This plays the shared-element transition in reverse when one was used before the
        // activity closes.
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(TextColorIds.photoDetailStatusBar, false)

        // The transition must be postponed before updateImage starts the load, so that the
        // completion callback has something to resume.
        if (isTransition) {
            postponeEnterTransition()
        } else {
            readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
        }

        setClickListeners()
        updateImage()
    }

    override fun handleViewEvent(event: Singleton): Unit = TODO("Not yet implemented")
}
