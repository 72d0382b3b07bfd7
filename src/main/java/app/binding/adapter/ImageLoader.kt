/*
 * ImageView extensions that start an ImageLoader request and record, in a view tag, the source
 * that last loaded successfully, so a repeated call with an equal value is skipped. Both loaders
 * set the placeholder, the error image, an optional size and a listener that sets or clears the
 * tag and hides the progress bar. They differ only in using centerCrop or fitCenter scaling.
 */
package app.binding.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import app.ViewIds
import app.util2.ImageLoader

// View tag key holding the source last loaded successfully into the view
@IdRes
private val InternalImageTagKey = ViewIds.imageLoadTag

private var ImageView.appImageTag: Any?
    get() = getTag(InternalImageTagKey)
    set(value) = setTag(InternalImageTagKey, value)

fun ImageView.loadImage(
    value: Any?,
    errorDrawable: Drawable? = null,
    placeholder: Drawable? = null,
    placeholderResId: Int? = null,
    progressBar: ProgressBar? = null,
    skipResize: Boolean = false
) {
    val view = this
    // The check uses equals, so a new but equal URL string is also skipped. A null value leaves
    // the image already shown in place.
    if (value == null || value == view.appImageTag) {
        return
    }
    progressBar?.visibility = View.VISIBLE
    ImageLoader.load2(value)
        .apply {
            // Only positive resource ids are passed to size; null or 0 leaves sizing to the
            // loader.
            if (placeholderResId != null && placeholderResId > 0) {
                size(placeholderResId)
            }
            placeholder?.let { placeholder(it) }
            errorDrawable?.let { error(it) }
            setLoadListener(object : ImageLoader.LoadListener {
                override fun onError(e: Throwable?) {
                    // Clearing the tag on failure lets the next call with the same value retry.
                    view.appImageTag = null
                    progressBar?.visibility = View.GONE
                }

                override fun onLoaded(drawable: Drawable) {
                    // The tag is set only after a successful load, so a request still in flight
                    // does not block another call with the same value.
                    view.appImageTag = value
                    progressBar?.visibility = View.GONE
                }
            })
            centerCrop()
        }
        .setSkipResize(skipResize)
        .into2(view)
}

fun ImageView.loadImageUncached(
    value: Any?,
    errorDrawable: Drawable? = null,
    placeholder: Drawable? = null,
    placeholderResId: Int? = null,
    progressBar: ProgressBar? = null,
    skipResize: Boolean = false
) {
    val view = this
    if (value == null || value == view.appImageTag) {
        return
    }
    progressBar?.visibility = View.VISIBLE
    ImageLoader.load2(value)
        .apply {
            if (placeholderResId != null && placeholderResId > 0) {
                size(placeholderResId)
            }
            placeholder?.let { placeholder(it) }
            errorDrawable?.let { error(it) }
            setLoadListener(object : ImageLoader.LoadListener {
                override fun onError(e: Throwable?) {
                    view.appImageTag = null
                    progressBar?.visibility = View.GONE
                }

                override fun onLoaded(drawable: Drawable) {
                    view.appImageTag = value
                    progressBar?.visibility = View.GONE
                }
            })
            fitCenter()
        }
        .setSkipResize(skipResize)
        .into2(view)
}

fun ImageView.showImageResource(@DrawableRes imageResRid: Int) {
    setImageResource(imageResRid)
}
