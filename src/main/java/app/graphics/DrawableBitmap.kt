/*
 * Converts any Drawable to a Bitmap, at intrinsic size by default. A BitmapDrawable with a
 * matching config returns its own bitmap, or a filtered scaled copy for another size; any other
 * drawable is painted onto a new bitmap, which is ARGB_8888 when config is null.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    @Suppress("SameParameterValue") config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable && (config == null || bitmap.config == config)) {
        return if (width == intrinsicWidth && height == intrinsicHeight) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }

    // The bounds are saved because drawing temporarily stretches the drawable over the whole
    // bitmap, and they are restored afterwards.
    val bounds = bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    val drawableBitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(drawableBitmap))
    setBounds(left, top, right, bottom)
    return drawableBitmap
}
