/*
 * Loads images into views or callbacks through Glide, and saves a downloaded image to the device's
 * pictures. load returns a Request that only gathers options: size, scale, caching, placeholders,
 * listeners and server-side filters. Nothing is fetched until into, a DrawableLoader method or
 * bitmapFlow is called, and each of these builds one Glide request from those options. Memory
 * pressure calls are passed on to Glide's shared instance.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.BaseApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.mimevik.heydealer.R

/**
 * Loads images (URLs, URIs, files, resource ids) into views through Glide.
 */
object ImageLoader {

    /**
     * Both callbacks default to doing nothing, so an implementor overrides only the outcome it
     * needs.
     */
    interface LoadListener {
        fun onLoaded(drawable: Drawable) = Unit
        fun onError(e: Throwable?) = Unit
    }

    interface DrawableLoader {
        fun onLoaded(drawable: Drawable)
    }

    interface CompleteListener {
        fun onComplete()
    }

    /**
     * Each call makes a fresh Request, so options never carry over from one load to another.
     */
    fun load(source: Any?): Request = Request(source)

    fun load2(source: Any?): Request = Request(source)

    /**
     * Lets Glide drop its memory caches when the system reports low memory.
     */
    fun onLowMemory() = Glide.get(BaseApplication.instance).onLowMemory()

    /**
     * Passes the system's trim level on, so Glide can shrink its caches to match.
     */
    fun onTrimMemory(level: Int) = Glide.get(BaseApplication.instance).trimMemory(level)

    /**
     * Downloads the image and stores it in the device's pictures, then tells the user whether it
     * was saved.
     */
    fun saveImage(url: String?) {
        val context = BaseApplication.instance
        // A new scope is made for each call, so the save keeps running after the caller is gone;
        // the blocking download and write run on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            // A failure in the download or in the save ends up in saved instead of escaping the
            // coroutine.
            val saved = runCatching {
                // submit().get() blocks this IO thread until Glide has the full-size bitmap.
                val bitmap = Glide.with(context).asBitmap().load(url as Any?).submit().get()
                // The name carries the current time in milliseconds, so two saves get different
                // names unless they fall in the same millisecond.
                BaseBitmapSaver.MediaStoreSaver(context).save(bitmap, "heydealer_${System.currentTimeMillis()}")
                    .getOrThrow()
            }
            // The toast and the error handling run on the main thread.
            withContext(Dispatchers.Main) {
                saved.onSuccess { Toaster.showSuccessRes(R.string.image_saved) }
                    .onFailure { ErrorHandler.handleError(it) }
            }
        }
    }

    /**
     * One load: its options are collected first and the load starts in into/into2.
     */
    class Request internal constructor(private val source: Any?) {
        /**
         * SIZE_ORIGINAL in both means that no size was asked for; withOptions uses this to decide
         * the override.
         */
        private var width = Target.SIZE_ORIGINAL
        private var height = Target.SIZE_ORIGINAL
        private var resize = true
        private var scale: Scale = Scale.NONE
        private var skipMemoryCache = false
        private var placeholder: Drawable? = null
        private var error: Drawable? = null
        private var loadListener: LoadListener? = null
        private var completeListener: CompleteListener? = null
        /**
         * While this is empty, the source is used exactly as given.
         */
        private var filters: List<String> = emptyList()

        private enum class Scale { NONE, CENTER_CROP, FIT_CENTER }

        /** Loads at the given width and height in pixels (a square for one value). */
        fun size(size: Int) = apply { width = size; height = size }

        /**
         * Sets only the width. The height stays as it was, which is SIZE_ORIGINAL unless size was
         * called, so setWidth(300) alone loads with override(300, SIZE_ORIGINAL).
         */
        fun setWidth(width: Int) = apply { this.width = width }

        fun resizeToWidth(width: Int) = setWidth(width)

        /** With true, the image keeps its own size whatever the target's. */
        fun setSkipResize(skipResize: Boolean) = apply { resize = !skipResize }

        fun placeholder(drawable: Drawable) = apply { placeholder = drawable }

        fun error(drawable: Drawable) = apply { error = drawable }

        fun centerCrop() = apply { scale = Scale.CENTER_CROP }

        fun fitCenter() = apply { scale = Scale.FIT_CENTER }

        fun skipMemoryCache() = apply { skipMemoryCache = true }

        /**
         * Unlike skipMemoryCache, this can also turn the skip back off.
         */
        fun setSkipCache(skip: Boolean) = apply { skipMemoryCache = skip }

        fun setLoadListener(listener: LoadListener) = apply { loadListener = listener }

        fun loadListener(listener: LoadListener) = setLoadListener(listener)

        fun completeListener(listener: CompleteListener) = apply { completeListener = listener }

        /**
         * Thumbor filters (name and arguments each) that the image server applies: a URL asks
         * for them in a `filters:` path segment ahead of the image's own path.
         */
        fun filters(vararg filters: String) = apply { this.filters = filters.toList() }

        /**
         * Filters are applied only to String sources. A Uri, a file, a resource id, or a request
         * with no filters passes through unchanged. Example: the path /a/b.jpg with filters
         * blur(2) and quality(80) becomes /filters:blur(2):quality(80)/a/b.jpg, and the scheme,
         * host and query are kept.
         */
        private fun model(): Any? {
            val url = source as? String
            if (filters.isEmpty() || url == null) return source
            val uri = Uri.parse(url)
            return uri.buildUpon()
                .encodedPath("/filters:" + filters.joinToString(":") + uri.encodedPath)
                .build()
                .toString()
        }

        private fun RequestBuilder<Drawable>.withOptions(): RequestBuilder<Drawable> {
            var builder = this
            when (scale) {
                Scale.CENTER_CROP -> builder = builder.centerCrop()
                Scale.FIT_CENTER -> builder = builder.fitCenter()
                Scale.NONE -> Unit
            }
            // There are three cases. With resize on and a size asked for, size(200) gives
            // override(200, 200). With resize on and no size, there is no override and Glide sizes
            // the image to the target. With resize off, override(SIZE_ORIGINAL) keeps the image at
            // its own size.
            if (resize && (width != Target.SIZE_ORIGINAL || height != Target.SIZE_ORIGINAL)) {
                builder = builder.override(width, height)
            } else if (!resize) {
                builder = builder.override(Target.SIZE_ORIGINAL)
            }
            placeholder?.let { builder = builder.placeholder(it) }
            error?.let { builder = builder.error(it) }
            // The listener is attached last and sees both outcomes; in each case completeListener
            // fires after loadListener.
            return builder.skipMemoryCache(skipMemoryCache).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean,
                ): Boolean {
                    loadListener?.onError(e)
                    completeListener?.onComplete()
                    // Returning false lets Glide still put the error drawable on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    loadListener?.onLoaded(resource)
                    completeListener?.onComplete()
                    // Returning false lets Glide still hand the drawable to the target.
                    return false
                }
            })
        }

        fun into(view: ImageView) {
            // Glide.with(view) ties the load to the view's lifecycle, so the load is cleared when
            // its screen goes away.
            Glide.with(view).load(model()).withOptions().into(view)
        }

        fun into2(view: ImageView) = into(view)

        /** Hands the loaded drawable to loader instead of showing it in a view. */
        fun into(loader: DrawableLoader) {
            // The application context keeps this load out of any screen's lifecycle, so it runs
            // until it finishes.
            Glide.with(BaseApplication.instance).load(model()).withOptions()
                .into(object : CustomTarget<Drawable>(width, height) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                        loader.onLoaded(resource)

                    // The target keeps no reference to the drawable, so there is nothing to
                    // release when Glide clears it.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
        }

        fun drawableLoader(loader: DrawableLoader) = into(loader)

        fun setListener(loader: DrawableLoader) = into(loader)

        /** Loads the image as a bitmap of width x height off the main thread; emits it once. */
        fun bitmapFlow(width: Int, height: Int): Flow<Bitmap> = flow {
            // Only the blocking get runs on IO; emit itself stays in the collector's context, as
            // flow requires.
            emit(withContext(Dispatchers.IO) {
                // This bitmap request skips withOptions, so scale, placeholders, the cache setting
                // and the listeners do not apply; only the filters from model() do.
                Glide.with(BaseApplication.instance).asBitmap().load(model()).submit(width, height).get()
            })
        }
    }

}
