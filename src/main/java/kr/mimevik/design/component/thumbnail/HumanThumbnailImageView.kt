/*
 * Shows a round thumbnail with a ring and a shadow inside a Material card, through an inflated
 * image view that falls back to a placeholder resource when given null. Kotlin runs initializers
 * in declaration order, so the binding and both placeholders exist before the init block reads the
 * XML source and applies the shape, the elevation with an oval outline, and the stroke. Every size
 * is converted from dp once, using the system display metrics, when the companion object loads.
 */
package kr.mimevik.design.component.thumbnail

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import binding.ViewHumanThumbnailImageBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import res.ColorRes
import res.DrawableRes
import res.StyleableRes
import kotlin.math.roundToInt

class HumanThumbnailImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = ViewHumanThumbnailImageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val imageView: ShapeableImageView
        get() = binding.imageView

    // Fallback images used when a null image is set
    val defaultDrawable: Drawable? = ContextCompat.getDrawable(context, PlaceHolderResourceId)
    private val defaultBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, PlaceHolderResourceId)

    /**
     * This block must stay below the placeholder fields: if it moved above them, a missing src
     * would fall back to a placeholder that is still null.
     */
    init {
        context.obtainStyledAttributes(attrs, StyleableRes.HumanThumbnailImageView, 0, 0).also { array ->
            setImageDrawable(array.getDrawable(StyleableRes.HumanThumbnail_android_src))
            array.recycle()
        }
        applyShapeAppearance()
        applyElevationAndOutline()
        applyStrokeAndPadding()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap ?: defaultBitmap)
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable ?: defaultDrawable)
    }

    private fun applyShapeAppearance() {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(cornerSize)
            .build()
    }

    private fun applyElevationAndOutline() {
        cardElevation = ElevationPx
        outlineProvider = OvalOutlineProvider()
    }

    private fun applyStrokeAndPadding() {
        strokeColor = context.getColor(StrokeColorResId)
        strokeWidth = StrokeWidthPx
        // Padding equal to the stroke width keeps the image inside the ring instead of under it.
        setContentPadding(StrokeWidthPx, StrokeWidthPx, StrokeWidthPx, StrokeWidthPx)
    }

    private class OvalOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The oval reaches OutlineOffsetPx past the bottom edge, so the shadow sits lower than
            // the card. For example, at density 3 a 96×96 view gets a 96×102 oval, and alpha 0.2
            // keeps the shadow faint.
            outline.setOval(0, 0, view.width, view.height + OutlineOffsetPx)
            outline.alpha = 0.2F
        }
    }

    companion object {
        /**
         * A corner size of half on every corner turns a square view into a circle; for example, 48
         * px sides give a 24 px radius.
         */
        private val cornerSize = RelativeCornerSize(0.5F)
        private val StrokeColorResId = ColorRes.thumbnailStroke
        /**
         * The value is rounded to whole pixels because the stroke width and the content padding
         * take Int; at density 2.625, 2 dp is 5.25 and becomes 5.
         */
        private val StrokeWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        private val ElevationPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2F,
            Resources.getSystem().displayMetrics
        )
        private val OutlineOffsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()

        private val PlaceHolderResourceId = DrawableRes.placeholder
    }
}
