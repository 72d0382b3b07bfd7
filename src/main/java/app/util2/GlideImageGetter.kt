package app.util2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.binding.adapter.findFragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

/**
 * GlideImageGetter implements ImageGetter interface and provide image drawable.
 * This uses Glide library.
 *
 * 사용방법
 * - URL을 정상적으로 호출할수 있는 만든다.
 *   => 이미지 URL에 "...?width=...&height=..."과 같이 width,height Dp값을 호출시 넣어주어야 한다.
 *   ☞ width,height만 명시. 둘다 없는 경우에만 이미지 사이즈를 보정하지 않음.
 *
 * ** 이 ImageGetter는 TextView에만 사용할수 있다 **
 */
internal class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    companion object {
        /**
         * Converts dp to px with the system display density, e.g. 100 dp at density 2.0 gives 200.
         */
        private val Int.px: Int
            get() = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
                Resources.getSystem().displayMetrics
            ).roundToInt()
    }

    override fun getDrawable(source: String): Drawable? {

        // UrlQueryString을 통해 특별 정보를 QueryParam에 담아서 보내준다.
        val uri = Uri.parse(source)
        // A missing or non-integer parameter leaves that side null.
        val width = uri.getQueryParameter("width")?.toIntOrNull()?.px
        val height = uri.getQueryParameter("height")?.toIntOrNull()?.px

        // Returned at once and filled in when the load reports back.
        val drawable = SizedBitmapDrawable(textView, width, height)

        // Glide 실행
        textView.context.findFragmentActivity().run {
            // The load is skipped for a finishing or destroyed activity, and the drawable then
            // draws nothing.
            if (!isFinishing && !isDestroyed) {
                Glide.with(textView) // LifeCycle 때문에 View가 Glide에 등록
                    .asBitmap()
                    .load(source)
                    .into(drawable)
            }
        }

        return drawable
    }

    private class SizedBitmapDrawable(
        private val textView: TextView,
        private val width: Int?,
        private val height: Int?
    ) : BitmapDrawable(
        textView.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) /* placeholder bitmap */
    ), Target<Bitmap> {

        private var placeholder: Drawable? = null

        private fun applyDrawable(drawable: Drawable?) {
            placeholder = drawable?.let {
                // With one side given, the other keeps the aspect ratio in integer math: width 200
                // and a 400x300 bitmap give height 150.
                val (measuredWidth, measuredHeight) = when {
                    width != null && height != null -> width to height
                    width != null -> width to (width * drawable.intrinsicHeight / drawable.intrinsicWidth)
                    height != null -> (height * drawable.intrinsicWidth / drawable.intrinsicHeight) to height
                    else -> drawable.intrinsicWidth to drawable.intrinsicHeight
                }

                /**
                 * Shifts the image up by half of the line height left over above it,
                 *   so that it is drawn centered on its line.
                 */
                textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                // Line height minus image height: a 120 px two-line view and a 40 px image give
                // 20, so the inset is 10.
                val deltaHeight = textView.measuredHeight / textView.lineCount - measuredHeight
                val topInset = when {
                    deltaHeight > 0 -> deltaHeight / 2
                    else -> 0
                }
                // These outer bounds set the space the text reserves for the image.
                setBounds(0, 0, measuredWidth, measuredHeight)

                InsetDrawable(
                    drawable,
                    0,
                    -topInset,
                    0,
                    topInset
                ).apply {
                    setBounds(0, 0, measuredWidth, measuredHeight)
                }
            }

            textView.text = textView.text // refresh to update drawable
        }

        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            // Requests the full-size bitmap; scaling to the requested size comes from the bounds
            // set above.
            sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            applyDrawable(BitmapDrawable(textView.resources, bitmap))
        }

        override fun draw(canvas: Canvas) {
            // Draws nothing until a load callback has supplied a drawable.
            placeholder?.draw(canvas)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            placeholder?.let { applyDrawable(it) }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.let { applyDrawable(it) }
        }

        override fun onLoadStarted(placeholderDrawable: Drawable?) {
            placeholderDrawable?.let { applyDrawable(it) }
        }

        override fun removeCallback(cb: SizeReadyCallback) {}

        override fun setRequest(request: Request?) {}

        override fun getRequest(): Request? = null

        override fun onDestroy() {}

        override fun onStart() {}

        override fun onStop() {}
    }

}
