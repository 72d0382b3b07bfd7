/*
 * Rating bar that draws each star as a bitmap of a fixed pixel size and sizes itself to fit
 * exactly that many stars. In init, the style attributes set the star size, the indicator flag and
 * the step size. Setting the star size rebuilds a layer drawable from the background and progress
 * star bitmaps and installs it tiled. setProgressBackgroundTint colours the background layers of
 * that drawable after it is built.
 */
package kr.mimevik.library.ui.review

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.drawable.toBitmap
import app.DrawableIds
import app.StyleableIds
import kotlin.math.roundToInt

class ReviewRatingBar(
    context: Context,
    attrs: AttributeSet
) : AppCompatRatingBar(context, attrs) {

	//region View
	private var starSize: Int = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		12f,
		Resources.getSystem().displayMetrics
	).roundToInt()
	//endregion

	init {
		// Property initializers and init run in declaration order, so starSize already holds the
		// 12dp default when the attributes are read.
		readStyleAttributes(
			context = context,
			attrs = attrs
		)
	}

	//region Read Style
	private fun readStyleAttributes(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
		val typedArray = context.obtainStyledAttributes(
			attrs,
			StyleableIds.reviewRatingBar,
			defStyleAttr,
			defStyleRes
		)

		// The indicator flag defaults to true, which makes the bar read-only, and the step
		// defaults to 0.05. setStarSize rebuilds the drawable with the size it is given.
		setStarSize(typedArray.getDimensionPixelSize(StyleableIds.reviewRatingBarStarSize, starSize))
		setIsIndicator(typedArray.getBoolean(StyleableIds.reviewRatingBarIsIndicator, true))
		stepSize = typedArray.getFloat(StyleableIds.reviewRatingBarStepSize, 0.05f)

		typedArray.recycle()
	}
	//endregion

	//region Load Star
	private fun setStarSize(starSize: Int) {
		this.starSize = starSize

		// Tiled, so the single star bitmap in each layer repeats once per star across the width.
		setProgressDrawableTiled(buildRatingDrawable())
	}

	private fun buildRatingDrawable(): LayerDrawable {
		val backgroundBitmap = loadStarBitmap(DrawableIds.starBackground)
		val progressBitmap = loadStarBitmap(DrawableIds.starProgress)

		val backgroundDrawable = BitmapDrawable(resources, backgroundBitmap)
		val progressDrawable = BitmapDrawable(resources, progressBitmap)

		// The same backgroundDrawable instance fills both the background and secondaryProgress
		// layers.
		return (context.getDrawable(DrawableIds.ratingBarLayers) as LayerDrawable).apply {
			setDrawableByLayerId(android.R.id.background, backgroundDrawable)
			setDrawableByLayerId(android.R.id.secondaryProgress, backgroundDrawable)
			setDrawableByLayerId(android.R.id.progress, progressDrawable)
		}
	}

	private fun loadStarBitmap(@DrawableRes resource: Int): Bitmap {
		val drawable = context.getDrawable(resource)

		// The !! throws NullPointerException if the resource cannot be loaded.
		var starBitmap = drawable?.toBitmap(
			width = starSize,
			height = starSize
		)!!

		// Rescales without filtering whenever the bitmap height differs from starSize.
		if (starSize != starBitmap.height) {
			starBitmap = Bitmap.createScaledBitmap(starBitmap, starSize, starSize, false)
		}

		// Gives the bitmap the same density as the resources passed to BitmapDrawable, so it is
		// drawn at its pixel size and not scaled again.
		starBitmap.density = resources.displayMetrics.densityDpi

		return starBitmap
	}
	//endregion

	//region Callback
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		// Ignores the measure specs. For example, 5 stars at 36px measure 180 by 36.
		setMeasuredDimension(
			starSize * numStars,
			starSize
		)
	}
	//endregion

	//region Color
	fun setProgressBackgroundTint(@ColorInt color: Int) {
		// Throws ClassCastException if the current progress drawable is not a LayerDrawable. Only
		// the background and secondaryProgress layers get the SRC_ATOP filter, so the filled stars
		// keep their own colour.
		val layerDrawable = progressDrawable.current as LayerDrawable

		for (index in 0 until layerDrawable.numberOfLayers) {
			val id = layerDrawable.getId(index)

			if (id == android.R.id.background || id == android.R.id.secondaryProgress) {
				val drawable = layerDrawable.getDrawable(index)

				drawable.colorFilter = PorterDuffColorFilter(
					color,
					PorterDuff.Mode.SRC_ATOP
				)
			}
		}
	}
	//endregion
}
